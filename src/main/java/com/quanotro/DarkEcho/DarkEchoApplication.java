/*
 * Starts ACRA crash reporting when the application process is created. The annotation tells ACRA
 * to send the chosen device, memory, log and version fields as JSON, using an HTTP PUT with basic
 * authentication to the given report address.
 */
package com.quanotro.DarkEcho;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

@ReportsCrashes(
  formUri = "http://reports.example/acra-darkecho/_design/acra-storage/_update/report",
  reportType = HttpSender.Type.JSON,
  httpMethod = HttpSender.Method.PUT,
  formUriBasicAuthLogin = "reporter",
  formUriBasicAuthPassword = "REPORT_PASSWORD_PLACEHOLDER",
  customReportContent = {
    ReportField.ANDROID_VERSION,
    ReportField.PHONE_MODEL,
    ReportField.CUSTOM_DATA,
    ReportField.STACK_TRACE,
    ReportField.LOGCAT,
    ReportField.TOTAL_MEM_SIZE,
    ReportField.AVAILABLE_MEM_SIZE,
    ReportField.USER_APP_START_DATE,
    ReportField.PACKAGE_NAME,
    ReportField.FILE_PATH,
    ReportField.USER_APP_START_DATE,
    ReportField.USER_CRASH_DATE,
    ReportField.ENVIRONMENT,
    ReportField.DEVICE_FEATURES,
    ReportField.INSTALLATION_ID,
    ReportField.APP_VERSION_CODE,
    ReportField.APP_VERSION_NAME,
    ReportField.BUILD,
    ReportField.BRAND,
    ReportField.DISPLAY,
    ReportField.PHONE_MODEL,
    ReportField.PRODUCT,
    ReportField.REPORT_ID}
)
public class DarkEchoApplication extends Application {
  @Override
  public final void onCreate() {
    super.onCreate();
    // ACRA takes its settings from the @ReportsCrashes annotation on this class. Calling it here,
    // right after super.onCreate, lets it catch crashes in everything that runs later.
    ACRA.init(this);
  }
}
