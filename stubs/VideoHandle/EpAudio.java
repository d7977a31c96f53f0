// Stand-in for the unserved VideoHandle (EpMedia) editor library: an audio input with the pitch,
// tempo and sample rate that EpEditor.audioExec applies.
package VideoHandle;

public class EpAudio extends EpMedia {
    private float pitch = 1f;
    private float tempo = 1f;
    private int sampleRate;

    public EpAudio(String path) {
        super(path);
    }

    /**
     * The pitch factor: 2 is an octave up, 0.5 an octave down.
     */
    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getPitch() {
        return pitch;
    }

    /**
     * The speed factor; the output lasts 1 / tempo of the input.
     */
    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public float getTempo() {
        return tempo;
    }

    /**
     * The input's sample rate in Hz; 0 (the default) reads it from the file.
     */
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
