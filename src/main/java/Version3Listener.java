import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**  The action listener. It creates another window -
 * in real life a dialog.
 */
public class Version3Listener implements ActionListener {
    protected Frame frame;

    public void actionPerformed(ActionEvent e) {
        // Each click builds a new frame and overwrites this field.
        frame = new Frame("Version 3 dismissable frame");
	frame.addWindowListener( new Exiter() );
	Panel p = new Panel();
	p.setLayout(new GridLayout(2,1));
	p.add(new Label("Click button to dismiss"));
	Button b = new Button("Click me");
	b.addActionListener( new ActionDismiss() );
	p.add(b);
	frame.add(p);
	frame.pack();
	frame.show();
    }

    /**
     * Keeps the frame that is current when it is made, so it dismisses the frame its button sits in.
     */
    class ActionDismiss implements ActionListener {
	private Frame frame = Version3Listener.this.frame;
	public ActionDismiss() { }
	public void actionPerformed(ActionEvent e) {
	    frame.setVisible(false);
	    // dispose releases the frame's native resources after hiding it.
	    frame.dispose();
	}
    }
}
