/*
 * Robolectric tests for DarkEchoActivity: each test gets a freshly set-up activity, then checks
 * the immersive full-screen flags and the ignored back press, TV detection through the shadowed
 * UiModeManager, and that a silent ACRA report reaches a local socket as an HTTP PUT.
 */
package com.quanotro.DarkEcho;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Scanner;
import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DarkEchoActivityTest {
  /**
   * JUnit creates a new test instance per test, so every test starts with its own activity driven
   * through create, start and resume.
   */
  private final DarkEchoActivity activity = Robolectric.buildActivity(DarkEchoActivity.class).setup().get();

  @Test
  public void resumesFullScreenAndSwallowsBack() {
    int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    assertEquals(flags, activity.findViewById(android.R.id.content).getSystemUiVisibility());
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
  }

  @Test
  public void detectsTV() {
    assertFalse(activity.IsTV());
    // The test expects IsTV to read the mode at call time, so changing the shadow's mode type
    // flips it from false to true.
    shadowOf(activity.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    assertTrue(activity.IsTV());
  }

  @Test
  public void sendsCrashReport() throws Exception {
    // The test expects the configured ACRA sender to connect to port 80 here, and accept fails
    // after 60 s if nothing arrives.
    try (ServerSocket server = new ServerSocket(80)) {
      server.setSoTimeout(60000);
      ACRA.getErrorReporter().handleSilentException(new IllegalStateException("echo lost in the dark"));
      try (Socket socket = server.accept()) {
        Scanner request = new Scanner(socket.getInputStream());
        assertEquals("PUT", request.next());
        // Horizon 0 scans the rest of the request until the message text is found or the stream
        // ends.
        assertNotNull(request.findWithinHorizon("echo lost in the dark", 0));
      }
    }
  }
}
