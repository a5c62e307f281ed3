/*
 * Robolectric test that finds every generated binding class next to CardListBinding in the
 * compiled output and inflates each one, except the listed unused ones, through its static inflate
 * method.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.gartetro.mumbailocaltrain.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    private static final List<String> UNUSED = List.of("LargeGridBinding.class",
        "LinearGroupBinding.class", "MainPagerBinding.class", "ToolbarListBinding.class");

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // The AppTheme wrapper gives the inflater the theme attributes that AppCompat views in the
        // layouts read.
        LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File(getClass().getResource("/app/binding/CardListBinding.class").toURI()).getParentFile();
        for (String name : dir.list()) {
            // Matches names like MainBinding.class or RowBinding2.class; inner classes, whose
            // names contain a dollar sign, fail the word-character pattern.
            if (name.matches("\\w+Binding\\d?\\.class") && !UNUSED.contains(name)) {
                Class<?> binding = Class.forName("app.binding." + name.replace(".class", ""));
                // inflate is static, so invoke takes a null target; any exception it throws
                // arrives wrapped and fails the test.
                assertNotNull(name, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            }
        }
    }
}
