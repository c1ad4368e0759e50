/*
 * Contract for a text detection backend, implemented by LegacyTextDetector and
 * DefaultTextDetector; detect turns an InputImage into a TextResult2.
 */
package text.recognition;

import com.google.mlkit.common.MlKitException;

import image.InputImage;
import text.TextResult2;

public interface TextDetector {
    TextResult2 detect(InputImage image) throws MlKitException;

    void initialize() throws MlKitException;

    void release();
}
