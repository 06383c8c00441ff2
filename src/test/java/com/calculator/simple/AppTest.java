/*
 * Robolectric checks of the packaged app against its generated R and BuildConfig classes. One test
 * starts the launch activity, which the manifest gives the splash theme, and expects the app theme
 * and name after setup. Another checks that every R id resolves back to its own type and field
 * name. The last compares the installed package with BuildConfig.
 */
package com.calculator.simple;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Context app = RuntimeEnvironment.getApplication();
  PackageManager pm = app.getPackageManager();

  @Test
  public void start() throws Exception {
    var launch = pm.getLaunchIntentForPackage(app.getPackageName());
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
    // setup drives the activity through its creation steps, so MainActivity's setTheme call has
    // run.
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(app.getString(R.string.app_name), activity.getTitle());
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    for (var type : R.class.getDeclaredClasses()) {
      for (var id : type.getFields()) {
        // getResourceName gives package:type/name. Mapping dots to underscores matches R's field
        // names, so style Theme.App.SplashScreen becomes Theme_App_SplashScreen.
        var name = app.getResources().getResourceName(id.getInt(null)).split(":")[1];
        assertEquals(type.getSimpleName() + "/" + id.getName(), name.replace('.', '_'));
      }
    }
  }

  @Test
  public void installedPackageIsBuildConfigs() throws Exception {
    var info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_PERMISSIONS);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    // Expects this permission to be the first one the package declares.
    assertEquals(io.zaldatec.zameermech1.Calculator_App.Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
  }
}
