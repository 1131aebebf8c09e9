/*
 * Starts the program once in this JVM, finds its main frame by title and drives its buttons by
 * dispatching ActionEvents to them rather than by real mouse input. The tests share that one
 * frame, so frames opened by earlier tests stay open. Closing the main window exits the JVM, so
 * that check runs this class's main in a child process.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs the program as PureJava.main joins it; needs an X display.
 */
public class PureJavaTest {
    static final String TITLE = "Sample Pure Java AWT Application";
    static Frame app;

    @BeforeClass
    public static void start() {
	// Set before the program starts so the panel's labels show these values; clearing test.prop
	// yields the label "test.prop=null".
	System.setProperty("test.dir", "/tmp/pj");
	System.clearProperty("test.prop");
	PureJava.main(new String[0]);
	app = mainWindow();
    }

    static Frame mainWindow() {
	for (Frame f : Frame.getFrames())
	    if (f.getTitle().equals(TITLE)) return f;
	return null;
    }

    static Button button(Frame f) {
	// Expects the frame's first component to be the container that holds the button, and takes the
	// first Button in it.
	for (Component c : ((Container) f.getComponent(0)).getComponents())
	    if (c instanceof Button) return (Button) c;
	return null;
    }

    /** Presses b as a click would, and returns the frame its listener made last. */
    static Frame press(Button b) {
	b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	// Reads the listener on the main window's button, not on b, so after pressing a child frame's
	// button this still returns the main listener's last frame.
	return ((Version3Listener) button(app).getActionListeners()[0]).frame;
    }

    @Test
    public void startShowsPanelWithProperties() {
	assertTrue(app.isShowing());
	assertTrue(app.getComponent(0) instanceof ApplicationPanel);
	ArrayList<String> labels = new ArrayList<>();
	for (Component c : ((Container) app.getComponent(0)).getComponents())
	    if (c instanceof Label) labels.add(((Label) c).getText());
	assertEquals(7, labels.size());
	assertTrue(labels.contains("test.dir=/tmp/pj"));
	assertTrue(labels.contains("test.prop=null"));
	assertEquals("Press Me to see a new Dialog", button(app).getLabel());
    }

    @Test
    public void pressOpensNewFrameEachTime() {
	Frame first = press(button(app)), second = press(button(app));
	assertNotSame(first, second);
	assertTrue(first.isShowing() && second.isShowing());
	assertEquals("Version 3 dismissable frame", second.getTitle());
	assertEquals("Click me", button(second).getLabel());
    }

    @Test
    public void clickMeDismissesItsOwnFrame() {
	Frame first = press(button(app)), second = press(button(app));
	press(button(first));
	// A disposed frame is neither visible nor displayable.
	assertFalse(first.isVisible() || first.isDisplayable());
	assertTrue(second.isShowing());
    }

    /** In a child JVM: starts the program and closes its main window. */
    public static void main(String[] av) {
	PureJava.main(av);
	// Posted to the event queue, so it is delivered on the event thread after the program has
	// started.
	Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
	    new WindowEvent(mainWindow(), WindowEvent.WINDOW_CLOSING));
    }

    @Test
    public void closingMainWindowEndsProgram() throws Exception {
	// Reuses the running JVM's java binary and classpath, so the child finds the same classes.
	Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
	    "-cp", System.getProperty("java.class.path"), "PureJavaTest")
	    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
	try {
	    // waitFor returns false if the child is still running after 30 seconds, which fails the
	    // test.
	    assertTrue(p.waitFor(30, TimeUnit.SECONDS));
	    assertEquals(0, p.exitValue());
	} finally {
	    // Kills the child if it is still running, so a hung child does not outlive the test.
	    p.destroyForcibly();
	}
    }
}
