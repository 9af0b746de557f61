package app.audio;

import android.content.res.AssetFileDescriptor;

/**
 * Runnable that plays an asset through the owner's shared player. It is meant to run off the main
 * thread, because prepare() blocks until the source is ready.
 */
public final class AssetPlaybackTask implements Runnable {
    public final AudioPlayer owner;
    public final AssetFileDescriptor assetFileDescriptor;

    public AssetPlaybackTask(AudioPlayer owner, AssetFileDescriptor assetFileDescriptor) {
        this.owner = owner;
        this.assetFileDescriptor = assetFileDescriptor;
    }

    @Override
    public final void run() {
        try {
            // The offset and length limit playback to this asset's region of the descriptor, which
            // may point into a larger packed file.
            synchronized (owner) {
                // A player released meanwhile plays nothing; one that a task queued before this
                // one started is reset first.
                if (owner.player == null) {
                    return;
                }
                owner.player.reset();
                owner.player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                owner.player.prepare();
                owner.player.start();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from setDataSource and prepare leave run() unchanged, without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
