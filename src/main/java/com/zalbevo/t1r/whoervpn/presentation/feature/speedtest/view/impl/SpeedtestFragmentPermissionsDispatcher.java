/*
 * Wraps the two speed-test actions in a check for the storage permissions using the
 * PermissionsDispatcher utilities. Each WithPermissionCheck method runs its action at once when
 * both permissions are held, or else requests them under its own request code.
 * onRequestPermissionsResult maps that code back to its action and runs it if every grant
 * succeeded; otherwise it calls the fragment's never-ask-again or denied handler.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.speedtest.view.impl;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class SpeedtestFragmentPermissionsDispatcher {
  /**
   * The request codes tell the two pending actions apart in the result callback.
   */
  private static final int REQUEST_REPEATSPEEDTESTCHECKED = 1;

  private static final int REQUEST_STARTSPEEDTEST = 2;

  private static final String[] PERMISSION_REPEATSPEEDTESTCHECKED = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_STARTSPEEDTEST = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SpeedtestFragmentPermissionsDispatcher() {
  }

  static void startSpeedtestWithPermissionCheck(@NonNull SpeedtestFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSPEEDTEST)) {
      target.startSpeedtest();
    } else {
      target.requestPermissions(PERMISSION_STARTSPEEDTEST, REQUEST_STARTSPEEDTEST);
    }
  }

  static void repeatSpeedtestCheckedWithPermissionCheck(@NonNull SpeedtestFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_REPEATSPEEDTESTCHECKED)) {
      target.repeatSpeedtestChecked();
    } else {
      target.requestPermissions(PERMISSION_REPEATSPEEDTESTCHECKED, REQUEST_REPEATSPEEDTESTCHECKED);
    }
  }

  static void onRequestPermissionsResult(@NonNull SpeedtestFragment target, int requestCode,
      @NonNull int[] grantResults) {
    // Codes other than these two are ignored.
    switch (requestCode) {
      case REQUEST_REPEATSPEEDTESTCHECKED:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.repeatSpeedtestChecked();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REPEATSPEEDTESTCHECKED)) {
        target.onExternalStorageNeverAskAgain();
      } else {
        target.onExternalStorageDenied();
      }
      break;
      case REQUEST_STARTSPEEDTEST:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startSpeedtest();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSPEEDTEST)) {
        target.onExternalStorageNeverAskAgain();
      } else {
        target.onExternalStorageDenied();
      }
      break;
    }
  }
}
