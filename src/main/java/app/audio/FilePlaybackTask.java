package app.audio;

import kotlin.jvm.internal.Ref;

/**
 * Runnable that plays a file path held in a Kotlin ObjectRef through the owner's shared player.
 */
public final class FilePlaybackTask implements Runnable {
    public final AudioPlayer owner;
    public final Ref.ObjectRef playFilePath;

    public FilePlaybackTask(AudioPlayer owner, Ref.ObjectRef playFilePath) {
        this.owner = owner;
        this.playFilePath = playFilePath;
    }

    @Override
    public final void run() {
        try {
            // The element is read when run() executes, so the latest value assigned to the ref is
            // used. It must hold a String.
            synchronized (owner) {
                // A player released meanwhile plays nothing; one that a task queued before this
                // one started is reset first.
                if (owner.player == null) {
                    return;
                }
                owner.player.reset();
                owner.player.setDataSource((String) playFilePath.element);
                owner.player.prepare();
                owner.player.start();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the player leave run() unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
