// Stand-in for the Speech library's TextToSpeechCallback, which no registry serves: progress of one
// say() call, delivered on the main thread.
package net.gotev.speech;

public interface TextToSpeechCallback {
    void onStart();

    void onCompleted();

    void onError();
}
