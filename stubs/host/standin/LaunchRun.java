// The launcher's run inside Robolectric (not part of the app): see Launcher.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchRun {

    @Test
    public void run() throws Exception {
        String[] words = System.getProperty("standin.launch").split("\\s+");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen(words[0]));
        boolean ownServer = true;
        for (String word : words) {
            if (word.startsWith("extra:")) {
                String[] pair = word.substring(6).split("=", 2);
                intent.putExtra(pair[0], pair[1]);
            } else if (word.startsWith("user:")) {
                MyConfig.userName = word.substring(5);
            } else if (word.startsWith("proxy:")) {
                String[] address = word.substring(6).split(":");
                System.setProperty("http.proxyHost", address[0]);
                System.setProperty("http.proxyPort", address[1]);
                ownServer = false;
            }
        }
        if (ownServer) {
            System.out.println("stand-in API server on 127.0.0.1:" + ApiServer.start().port());
        }
        Activity activity = Robolectric.buildActivity(screen(words[0]).asSubclass(Activity.class), intent)
                .setup().get();
        Driver.settle();
        show("open " + words[0], activity);
        for (String word : words) {
            String step = word.contains(":") ? word.substring(0, word.indexOf(':')) : "";
            String arg = word.substring(word.indexOf(':') + 1);
            switch (step) {
                case "type":
                    String[] pair = arg.split("=", 2);
                    Driver.type(activity, pair[0], pair.length > 1 ? pair[1] : "");
                    break;
                case "click":
                    Driver.click(activity, arg);
                    break;
                case "pick":
                    Driver.pick(activity, Files.readAllBytes(Paths.get(arg)));
                    break;
                case "search":
                    Driver.search(activity, arg);
                    break;
                case "pulldown":
                case "pullup":
                    Driver.pull(activity, arg, step.equals("pulldown"));
                    break;
                default:
                    continue;
            }
            show(word, activity);
        }
    }

    /** The screen by its class name, or by the end of a name the manifest lists. */
    private static Class<?> screen(String name) throws Exception {
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : manager.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return Class.forName(info.name);
            }
        }
        return Class.forName(name);
    }

    private static void show(String step, Activity activity) {
        System.out.println("== " + step);
        for (String text : Driver.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("  [toast] " + Driver.toast());
    }
}
