/*
 * Declares a two-way conversion between java.io.File objects and Android Uri values.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileUriConverter {
    Uri toUri(File file);
    File toFile(Uri uri);
}
