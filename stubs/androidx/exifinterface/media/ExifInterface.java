package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for AndroidX's ExifInterface (served only from Google's repository, not here), with the two
// members Glide 4.12 calls to read an image's orientation; it hands on to the platform's ExifInterface.
public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException {
        exif = new android.media.ExifInterface(in);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
