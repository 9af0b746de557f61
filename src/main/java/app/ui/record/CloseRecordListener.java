/*
 * Click handler that closes the recording screen by finishing its activity.
 */
package app.ui.record;

import android.view.View;

import com.evriza.daquan.ui.record.RecordActivity;

public final class CloseRecordListener implements View.OnClickListener {
    public final RecordActivity activity;
        @Override
        public final void onClick(View view) {
            activity.finish();
        }
    
        public CloseRecordListener(RecordActivity recordActivity) {
            this.activity = recordActivity;
        }
    }
