// Stand-in for the unserved VideoHandle (EpMedia) editor library: audio jobs handed to the
// system's ffmpeg (and ffprobe), each on its own background thread. Progress comes from ffmpeg's
// "-progress pipe:1" report, success or failure from its exit code.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EpEditor {
    private static Boolean sRubberband;

    private interface Job {
        boolean run() throws Exception;
    }

    /**
     * Joins the (clipped) inputs one after another into outPath; a one-item list writes just its clip.
     */
    public static void audioConcat(List<EpMedia> medias, String outPath, OnEditorListener listener) {
        start(listener, () -> {
            List<String> args = new ArrayList<>();
            StringBuilder filter = new StringBuilder();
            double total = 0;
            for (int i = 0; i < medias.size(); i++) {
                total += addInput(args, medias.get(i));
                filter.append('[').append(i).append(":a:0]");
            }
            filter.append("concat=n=").append(medias.size()).append(":v=0:a=1[out]");
            args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]"));
            return medias.size() > 0 && exec(args, outPath, total, listener);
        });
    }

    /**
     * Re-encodes inPath into outPath; ffmpeg picks the container and codec from outPath's suffix.
     */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        start(listener, () -> {
            List<String> args = new ArrayList<>();
            double total = addInput(args, new EpMedia(inPath));
            return exec(args, outPath, total, listener);
        });
    }

    /**
     * Renders the audio with its tempo (the output lasts 1 / tempo) and pitch: rubberband when
     * ffmpeg has it, otherwise a sample-rate shift (which changes both) and atempo to restore the
     * tempo.
     */
    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        start(listener, () -> {
            List<String> args = new ArrayList<>();
            double total = addInput(args, audio) / audio.getTempo();
            String filter;
            if (hasRubberband()) {
                filter = "rubberband=tempo=" + num(audio.getTempo()) + ":pitch=" + num(audio.getPitch());
            } else {
                int rate = audio.getSampleRate() > 0 ? audio.getSampleRate()
                        : (int) probe(audio.getPath(), "stream=sample_rate");
                filter = "asetrate=" + Math.round(rate * audio.getPitch()) + ",aresample=" + rate;
                double factor = audio.getTempo() / audio.getPitch();
                for (; factor < 0.5; factor /= 0.5) filter += ",atempo=0.5";
                for (; factor > 2; factor /= 2) filter += ",atempo=2";
                filter += ",atempo=" + num(factor);
            }
            args.addAll(Arrays.asList("-filter:a", filter));
            return exec(args, outPath, total, listener);
        });
    }

    private static void start(OnEditorListener listener, Job job) {
        new Thread(() -> {
            boolean ok;
            try {
                ok = job.run();
            } catch (Exception e) {
                ok = false;
            }
            if (ok) listener.onSuccess();
            else listener.onFailure();
        }, "EpEditor").start();
    }

    /**
     * Adds the input options of one media and returns the seconds it contributes.
     */
    private static double addInput(List<String> args, EpMedia media) throws Exception {
        if (media.getClipDuration() >= 0) {
            // ffmpeg reads "-t 0" as no limit, so an empty clip asks for the shortest one instead.
            args.addAll(Arrays.asList("-ss", num(media.getClipStart()), "-t", num(Math.max(0.001, media.getClipDuration()))));
        }
        args.addAll(Arrays.asList("-i", media.getPath()));
        return media.getClipDuration() >= 0 ? media.getClipDuration() : probe(media.getPath(), "format=duration");
    }

    private static boolean exec(List<String> args, String outPath, double totalSec, OnEditorListener listener) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner", "-nostdin", "-nostats",
                "-loglevel", "error", "-progress", "pipe:1"));
        cmd.addAll(args);
        cmd.addAll(Arrays.asList("-vn", outPath));
        File parent = new File(outPath).getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.equals("progress=end")) {
                    listener.onProgress(1f);
                } else if (line.startsWith("out_time_us=") && totalSec > 0 && !line.endsWith("N/A")) {
                    double sec = Long.parseLong(line.substring(12)) / 1e6;
                    listener.onProgress((float) Math.max(0, Math.min(1, sec / totalSec)));
                }
            }
        }
        return process.waitFor() == 0;
    }

    /**
     * One ffprobe entry of the first audio stream or the format (e.g. "format=duration"), 0 if unknown.
     */
    private static double probe(String path, String entry) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0",
                "-show_entries", entry, "-of", "csv=p=0", path).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        try {
            return Double.parseDouble(out);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static synchronized boolean hasRubberband() throws Exception {
        if (sRubberband == null) {
            Process process = new ProcessBuilder("ffmpeg", "-hide_banner", "-filters").start();
            sRubberband = new String(process.getInputStream().readAllBytes()).contains(" rubberband ");
            process.waitFor();
        }
        return sRubberband;
    }

    private static String num(double value) {
        return String.format(Locale.ROOT, "%.3f", value);
    }
}
