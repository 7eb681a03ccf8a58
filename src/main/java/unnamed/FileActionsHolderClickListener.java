package unnamed;

import android.view.View;

import com.sendbird.android.FileMessage;

/** Click listener that hands a FileMessage to the file actions of a FileActionsHolder. */
public class FileActionsHolderClickListener implements View.OnClickListener {

    final ChatAdapter.FileActionsHolder hol;
    final ChatAdapter.FileMessageActions fileActions;
    final FileMessage fm;

    FileActionsHolderClickListener(ChatAdapter.FileActionsHolder hol, ChatAdapter.FileMessageActions fileActions, FileMessage fm) {
        this.hol = hol; this.fileActions = fileActions; this.fm = fm;
    }

    @Override
    public void onClick(View v) { fileActions.onFileClicked(fm); }
}
