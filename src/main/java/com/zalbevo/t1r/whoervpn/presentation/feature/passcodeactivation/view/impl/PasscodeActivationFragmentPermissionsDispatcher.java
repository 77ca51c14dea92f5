/*
 * Routes the scanner open request through the camera runtime permission. If the permission is
 * already held, it opens the scanner at once. Otherwise it requests it under code 0 and sorts the
 * result into open, never-ask-again or denied.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.passcodeactivation.view.impl;

import permissions.dispatcher.PermissionUtils;

final class PasscodeActivationFragmentPermissionsDispatcher {
  private static final int REQUEST_ONESCANPLEASE = 0;

  private static final String[] PERMISSION_ONESCANPLEASE = new String[] {"android.permission.CAMERA"};

  private PasscodeActivationFragmentPermissionsDispatcher() {
  }

  static void oneScanPleaseWithPermissionCheck(PasscodeActivationFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONESCANPLEASE)) {
      target.oneScanPlease();
    } else {
      target.requestPermissions(PERMISSION_ONESCANPLEASE, REQUEST_ONESCANPLEASE);
    }
  }

  static void onRequestPermissionsResult(PasscodeActivationFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONESCANPLEASE:
      // Every requested permission must be granted for the scanner to open.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.oneScanPlease();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONESCANPLEASE)) {
        target.onCameraPermissionNeverAskAgain();
      } else {
        target.onCameraPermissionDenied();
      }
      break;
      default:
      break;
    }
  }
}
