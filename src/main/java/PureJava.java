/*
 * Entry point: main writes to both standard streams, then wraps an ApplicationPanel in a frame,
 * attaches an Exiter window listener, packs and shows it.
 */
import java.awt.Frame;

public class PureJava extends Frame {

    public PureJava() {
	super("Sample Pure Java AWT Application");
	add(new ApplicationPanel ()); 
    }

    public static void main(String[] av) {
        System.out.println("PureJava prints to System.out");
        System.err.println(
            "PureJava3 prints to System.err. " +
            "This will be logged as an error");
	PureJava app = new PureJava();
	app.addWindowListener(new Exiter());
	app.pack();
	app.show();
    }
}
