/*
 * Lays out the demo's main content in a single-column grid: explanatory labels, the values of two
 * system properties and a button whose clicks a Version3Listener handles.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * A very simple, "do-nothing" application for demonstration purposes.
 *
 */
public class ApplicationPanel extends Panel {
    public ApplicationPanel() {
	setLayout(new GridLayout(8,1));
	add(new Label("Version 3"));
	add(new Label("this application does nothing"));
	add(new Label("interesting but serves as a useful"));
	add(new Label("demonstration.  Clicking the button"));
	add(new Label("should popup a simple dialog."));
	// An unset property yields null, so the label then reads test.dir=null.
	add(new Label("test.dir=" + System.getProperty(
            "test.dir")));
	add(new Label("test.prop=" + System.getProperty(
            "test.prop")));
        Button b = new Button("Press Me to see a new Dialog");
	add(b);
	b.addActionListener( new Version3Listener() );
    }
}
