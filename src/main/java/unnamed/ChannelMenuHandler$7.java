package unnamed;

import android.content.DialogInterface;

public class ChannelMenuHandler$7 implements DialogInterface.OnClickListener {
  final ChannelMenuHandler channelMenuHandler;

  final LoadingDialog dialog;

  ChannelMenuHandler$7(final ChannelMenuHandler this$0, final LoadingDialog dialog) {
    this.channelMenuHandler = this$0;
    this.dialog = dialog;
  }

  /**
   * This method will be invoked when a button in the dialog is clicked.
   *
   * @param dialog the dialog that received the click
   * @param pos the button that was clicked (ex.
   * {@link DialogInterface#BUTTON_POSITIVE}) or the position of the item clicked
   */
  @Override
  public void onClick(DialogInterface dialog, int pos) {
    this.dialog.dismiss();

    if (channelMenuHandler.getCommonActivity() != null) {
      channelMenuHandler.getCommonActivity().onDialogConfirmed();
    }
  }
}
