// Stand-in for PRDownloader (com.downloader): the id of a download, the same for the same url, folder and name.
package com.downloader.utils;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    public static int getUniqueId(String url, String dirPath, String fileName) {
        return (url + '\n' + new File(dirPath, fileName).getAbsolutePath()).hashCode();
    }
}
