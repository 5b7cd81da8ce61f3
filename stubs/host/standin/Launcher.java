// The start (not part of the app): opens one screen in Robolectric as Android would, against the
// stand-in API server, does the given steps and prints what the screen shows after each.
//
//   mvn -q test-compile exec:exec -Dlaunch="SCREEN [extra:NAME=VALUE] [user:NAME] [proxy:HOST:PORT] STEP..."
//   STEP: type:ID=TEXT  click:ID  search:ID  pulldown:ID  pullup:ID  pick:FILE
package standin;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;

public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        String launch = String.join(" ", args).trim();
        if (launch.isEmpty()) {
            System.out.println("usage: -Dlaunch=\"SCREEN [extra:NAME=VALUE] [user:NAME] [proxy:HOST:PORT]"
                    + " [type:ID=TEXT] [click:ID] [search:ID]  [pulldown:ID] [pullup:ID] [pick:FILE] ...\"");
            return;
        }
        System.setProperty("standin.launch", launch);
        // Robolectric's sandbox loads from java.class.path: add the androidx.test monitor (an AAR's classes)
        System.setProperty("java.class.path", System.getProperty("java.class.path")
                + File.pathSeparator + new File("target/monitor/classes.jar").getAbsolutePath());
        Result result = new JUnitCore().run(LaunchRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
