/*
 * Callback receiving a RecognitionResult through its single method, onResult.
 */
package app.mlkit.proto;

public interface ResultListener {
    void onResult(RecognitionResult recognitionResult);
}
