package unnamed;

import android.view.View;

import com.sendbird.android.FileMessage;

/** Click listener that hands a FileMessage to the file actions of a FileItemActionsHolder. */
public class FileItemActionsHolderClickListener implements View.OnClickListener {

    final ChatAdapter.FileItemActionsHolder hol;
    final ChatAdapter.FileMessageActions fileActions;
    final FileMessage fm;

    FileItemActionsHolderClickListener(ChatAdapter.FileItemActionsHolder hol, ChatAdapter.FileMessageActions fileActions, FileMessage fm) {
        this.hol = hol; this.fileActions = fileActions; this.fm = fm;
    }

    @Override
    public void onClick(View v) { fileActions.onFileClicked(fm); }
}
