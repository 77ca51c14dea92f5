/*
 * Three int codes that mark a file transfer: none is 0, download is 1, upload is 2.
 */
package com.zalbevo.t1r.whoervpn.data.helper;

public interface FileTransferMarker {

    int NONE = 0;

    int DOWNLOAD = 1;

    int UPLOAD = 2;
}
