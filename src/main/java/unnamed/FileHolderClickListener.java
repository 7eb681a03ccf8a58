package unnamed;

import android.view.View;

import com.sendbird.android.FileMessage;

/**
 * Click listener that hands a FileMessage to the file actions of a FileHolder.
 */
public class FileHolderClickListener implements View.OnClickListener {

    final ChatAdapter.FileHolder hol;
    final ChatAdapter.FileMessageActions fileActions;
    final FileMessage fm;

    FileHolderClickListener(ChatAdapter.FileHolder hol, ChatAdapter.FileMessageActions fileActions, FileMessage fm) {
        this.hol = hol; this.fileActions = fileActions; this.fm = fm;
    }

    @Override
    public void onClick(View v) { fileActions.onFileClicked(fm); }
}
