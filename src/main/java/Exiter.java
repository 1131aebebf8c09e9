import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** The window listener. Closing the window ends the program.
 */
public class Exiter extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
	System.exit(0);
    }
}
