package unnamed;

import android.view.View;

import com.sendbird.android.FileMessage;

/**
 * Click listener that hands a FileMessage to the file actions of a FileItemHolder.
 */
public class FileItemHolderClickListener implements View.OnClickListener {

    final ChatAdapter.FileItemHolder hol;
    final ChatAdapter.FileMessageActions fileActions;
    final FileMessage fm;

    FileItemHolderClickListener(ChatAdapter.FileItemHolder hol, ChatAdapter.FileMessageActions fileActions, FileMessage fm) {
        this.hol = hol; this.fileActions = fileActions; this.fm = fm;
    }

    @Override
    public void onClick(View v) { fileActions.onFileClicked(fm); }
}
