/*
 * Ties one file message to a tap on a file-actions row, so the shared FileMessageActions receives
 * that message through onFileActionClicked.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.FileMessage;

/** Click listener that runs the second file action of a FileActionsHolder. */
public class FileActionsHolderActionListener implements View.OnClickListener {

    final ChatAdapter.FileActionsHolder hol;
    final ChatAdapter.FileMessageActions fileActions;
    final FileMessage fm;

    FileActionsHolderActionListener(ChatAdapter.FileActionsHolder hol, ChatAdapter.FileMessageActions fileActions, FileMessage fm) {
        this.hol = hol; this.fileActions = fileActions; this.fm = fm;
    }

    /**
     * The tapped view is ignored; only the message bound at construction is passed on.
     */
    @Override
    public void onClick(View v) { fileActions.onFileActionClicked(fm); }
}
