/*
 * Click handler that opens DalveNiaActivity for the file just recorded, passing its name as an
 * intent extra.
 */
package app.ui.record;

import android.content.Intent;
import android.view.View;

import com.evriza.daquan.ui.dalveNia.DalveNiaActivity;
import com.evriza.daquan.ui.record.RecordActivity;

public final class OpenDalveNiaListener implements View.OnClickListener {

    public final RecordActivity activity;
    @Override
    public final void onClick(View view) {
        String fileName = activity.audioRecorder.fileName;
        // The name is null until a recording has been created, and then a click does nothing.
        if (fileName != null) {
            Intent intent = new Intent(activity, DalveNiaActivity.class);
            intent.putExtra("record_file_name", fileName);
            activity.startActivity(intent);
        }
    }

    public OpenDalveNiaListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }
}
