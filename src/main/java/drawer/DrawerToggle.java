/*
 * Thin ActionBarDrawerToggle subclass that ties a drawer layout to a toolbar's navigation button,
 * with open and close description strings.
 */
package drawer;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** The main screen's drawer toggle in the toolbar. */
public class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
    }

    /**
     * A shorter name for setDrawerIndicatorEnabled; false makes the toolbar show its ordinary
     * navigation icon instead of the drawer icon.
     */
    public void setIndicatorEnabled(boolean enabled) {
        setDrawerIndicatorEnabled(enabled);
    }
}
