/*
 * Feeds a RecyclerView with GroupChannel rows and keeps a file cache of those channels. saveCache
 * writes up to 100 channels as Base64 text with a hash beside it and skips the write when the hash
 * is unchanged; loadCache reads the same file back into the list. updateChannel places a changed
 * channel at a fixed index, either replacing its old entry or inserting it as new.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the row's channel and the two
 * optional listeners to GroupChannelViewHolder.bind. bind fills the views and attaches the three
 * listener classes. Most calls go through methods looked up by names from XorStringDecoder, and
 * any Throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnChannelClickListener {
        void onChannelClick(GroupChannel channel);
    }
    public interface OnChannelLongClickListener {
        void onChannelLongClick(GroupChannel channel);
    }

    /**
     * An empty tag is passed to every AppLog call in this class.
     */
    private static final String logTag = "";

    private Context context;
    /**
     * Shared by reference with callers of getChannels, setChannels and setChannelList; every
     * method that reads rows uses this one list.
     */
    private List<GroupChannel> channels;

    private OnChannelClickListener itemClickListener;
    private OnChannelLongClickListener itemLongClickListener;

    public ChannelListAdapter(Context context) {
        this.channels = new ArrayList<>();
        this.context = context;
    }

    /**
     * Serializes channels into one string, hashes it and writes it to a per-user cache file. The
     * data file and the hash file are both written only when the new hash differs from the stored
     * one. A null or empty list writes nothing.
     */
    public void saveCache() {
        try {
            try {
                StringBuilder builder = new StringBuilder();
                if (this.channels != null) {
                    // The start index is 1 when the parsed number is above 1, and 0 otherwise;
                    // with 1, the first channel is never saved.
                    int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0;
                    if (this.channels.size() > 0) {
                        // Caps the cache at 100 channels; with 250 channels only indexes start
                        // through 99 are written.
                        for (i = i; i < Math.min(this.channels.size(), 100); i++) {
                            GroupChannel channel = this.channels.get(i);
                            // The separator goes before every channel, so the text begins with a
                            // separator; loadCache splits on the same string.
                            builder.append(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1384388135, 695443026, -553875437));
                            byte[] bytes = channel.serialize();
                            // The Base64 flags are 3 or 2, chosen by a parsed number, and
                            // loadCache decodes with the same expression so the two stay in step.
                            builder.append(Base64.encodeToString(bytes, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1516598844, -150697209, new byte[]{}, -153096749, -973212536)) > 3 ? 3 : 2));
                        }

                        // Each bound is 1 or 0, chosen by a parsed number. With bounds 0 and 1 the
                        // first character is removed, and with equal bounds nothing changes.
                        builder.delete(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0,
                                Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1541105303, -454888577, 1567269850, new byte[]{})) > 0 ? 1 : 0);
                        String output = builder.toString();
                        String outputHash = ChatTextUtils.digestHex(output);

                        // Cache files live in a subfolder named after the SendBird application id;
                        // mkdirs returns false without error when the folder already exists.
                        File cacheDir = new File(this.context.getCacheDir(), SendBird.getApplicationId());
                        cacheDir.mkdirs();

                        // The file name is the digest of the current user id plus a fixed suffix,
                        // then a fixed extension, so each user has a separate cache.
                        // getCurrentUser returning null would throw here and end up in the catch
                        // below.
                        File cacheFile = new File(cacheDir, ChatTextUtils.digestHex(SendBird.getCurrentUser().getUserId() +
                                XorStringDecoder.decryptBytesSeed10(19270043, 1637571999, new byte[]{}, 313563646, 2127246673)) +
                                XorStringDecoder.decryptBytesSeed7(888817620, 746024979, 217052283, new byte[]{}));
                        // Same stem as the data file with another extension, so both files always
                        // belong to the same user.
                        File cacheHashFile = new File(cacheDir, ChatTextUtils.digestHex(SendBird.getCurrentUser().getUserId() +
                                XorStringDecoder.decryptBytesSeed10(19270043, 1637571999, new byte[]{}, 313563646, 2127246673)) +
                                XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1292570182, 1179878509));

                        // Stays null when the hash file is missing or unreadable, so the equals
                        // check fails and the cache is written.
                        String prevHash = null;
                        try {
                            prevHash = TextFileIO.readTextFile(cacheHashFile);
                        } catch (IOException e) {
                        }

                        // equals(null) is false, so the first save always writes.
                        if (outputHash.equals(prevHash)) {
                            return;
                        }

                        // The data file is written before the hash; if the hash write fails, the
                        // old hash stays and the next save writes both again.
                        TextFileIO.writeStringToFile(cacheFile, output);
                        TextFileIO.writeStringToFile(cacheHashFile, outputHash);
                    }
                }
            } catch (Exception ex) {
                // The parameter-type array has length 1 or 0 depending on a parsed number. With
                // length 0 a no-argument method of the exception is looked up, and it is then
                // invoked on the caught exception.
                Method method = ex.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1442764687, -2133972356, -1467771082, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]);

                method.invoke(ex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            // Exceptions thrown by the handler reflection itself reach here and are rethrown
            // unchecked.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null list gives 1 or 0, chosen by a parsed number; otherwise a method looked up on
            // the list's class is invoked and its Integer result is returned.
            return this.channels == null ? Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0 : (((Integer) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1561989082, 1540542242, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]).invoke(this.channels, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0])).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the live list, so changes made by callers reach the rows only after a notify call.
     */
    public List<GroupChannel> getChannels() {
        return channels;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws every row.
     */
    public void setChannels(List<GroupChannel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the list from the file saveCache writes, using the same name, separator and Base64
     * flags. Any exception, such as a missing file or bad Base64, is swallowed. A failure after
     * clear() keeps the channels added so far and skips the refresh.
     */
    public void loadCache() {
        try {
            File cacheDir = new File(this.context.getCacheDir(), SendBird.getApplicationId());
            cacheDir.mkdirs();

            File cacheFile = new File(cacheDir, ChatTextUtils.digestHex(SendBird.getCurrentUser().getUserId() +
                    XorStringDecoder.decryptBytesSeed10(19270043, 1637571999, new byte[]{}, 313563646, 2127246673)) +
                    XorStringDecoder.decryptBytesSeed7(888817620, 746024979, 217052283, new byte[]{}));

            String text = TextFileIO.readTextFile(cacheFile);

            // String.split reads its argument as a regular expression, so the separator must match
            // itself as a regex for each piece to come out whole.
            String[] split = text.split(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1384388135, 695443026, -553875437));
            // Clearing in place means a list passed to setChannels earlier is emptied too.
            this.channels.clear();
            // Starting at 1 skips the first piece; starting at 0 reads it, and an empty first
            // piece would then fail to decode and land in the catch.
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0; i < split.length; i++) {
                this.channels.add((GroupChannel) BaseChannel.buildFromSerializedData(Base64.decode(split[i], Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1516598844, -150697209, new byte[]{}, -153096749, -973212536)) > 3 ? 3 : 2)));
            }
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Same effect as setChannels: the reference is stored and all rows are redrawn.
     */
    public void setChannelList(List<GroupChannel> channels) {
        this.channels = channels;
        this.notifyDataSetChanged();
    }

    /**
     * Invokes a list method of (Object) signature, looked up by name, with the channel; the
     * Boolean result is discarded and every row is redrawn.
     */
    public void removeChannel(GroupChannel channel) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ((Boolean) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1813307534, new byte[]{}, -1875805180), new Class[]{Object.class}).invoke(this.channels, new Object[]{channel})).booleanValue();
        notifyDataSetChanged();
    }

    /**
     * Searches the list for the entry whose string matches the given group channel's, using
     * no-argument methods named by XorStringDecoder. On a match the old entry is taken out and the
     * new channel inserted at a fixed index; otherwise the new channel is inserted there anyway.
     * Only GroupChannel input is handled.
     */
    public void updateChannel(BaseChannel updatingChannel) {
        try {
            // Other channel types return at once and leave the list as it is.
            if (!(updatingChannel instanceof GroupChannel)) {
                return;
            }

            GroupChannel updatingGroupChannel = (GroupChannel) updatingChannel;

            // Accumulates an int read from each non-matching channel; it is only logged at the
            // end.
            int unreadChannelCount = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0;
            // The bound comes from a method invoked on the list on each pass, so it reflects the
            // list's current size.
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0; i < ((Integer) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1561989082, 1540542242, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]).invoke(this.channels, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0])).intValue(); i++) {
                GroupChannel groupChannel = (GroupChannel) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-460033719, 958722071, new byte[]{}, -2130136122), new Class[]{Integer.TYPE}).invoke(this.channels, new Object[]{i});
                String url = (String) groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -323825719, -979322108, -447003643, 1693773592), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]).invoke(groupChannel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]);
                String updatingUrl = (String) updatingGroupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -323825719, -979322108, -447003643, 1693773592)).invoke(updatingGroupChannel);
                // The compare is a String method taking Object; a null string from the stored
                // channel throws here, and the exception is rethrown below.
                if (((Boolean) url.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1052610277, -1488220112), Object.class).invoke(url, new Object[]{updatingUrl})).booleanValue()) {
                    // 기존 항목을 빼고 갱신된 채널을 맨 앞에 넣음
                    Object oldChannel = this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-460033719, 958722071, new byte[]{}, -2130136122), new Class[]{Integer.TYPE}).invoke(this.channels, new Object[]{i});
                    ((Boolean) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-483554035, -2141999872, 338921931, new byte[]{}, 2017061516), new Class[]{Object.class}).invoke(this.channels, new Object[]{oldChannel})).booleanValue();
                    // The index is 0 or 1, chosen by a parsed number; this (int, Object) call
                    // places the updated channel there.
                    this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1813307534, new byte[]{}, -1875805180), new Class[]{Integer.TYPE, Object.class}).invoke(this.channels, new Object[]{Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0), updatingGroupChannel});
                    notifyDataSetChanged();
                    AppLog.logNoticeTagged(logTag, XorStringDecoder.decryptBytesSeed3(-1353412328, 1526713402, new byte[]{}));
                    return;
                } else {
                    // Re-reads element i and invokes the looked-up method on groupChannel, the
                    // same object, adding its int result to the counter.
                    unreadChannelCount += ((Integer) ((GroupChannel) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-460033719, 958722071, new byte[]{}, -2130136122), new Class[]{Integer.TYPE}).invoke(this.channels, new Object[]{i})).getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-2073644034, -1997568682, new byte[]{}, -961919908, 553761211), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]).invoke(groupChannel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0])).intValue();
                }
            }

            StringBuilder logBuilder = new StringBuilder();
            // The log line is a fixed text followed by the counter, built with StringBuilder
            // methods looked up by name.
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1260568780, 421642999, new byte[]{}), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed10(-1278428944, -507502028, new byte[]{}, 214621484, 500908874)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1260568780, 421642999, new byte[]{}), new Class[]{Integer.TYPE}).invoke(logBuilder, new Object[]{unreadChannelCount});
            AppLog.logVerboseTagged(logTag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 541921373, 1142204501, 1914014522, -486116251)).invoke(logBuilder));
            // With no match, the channel is added as a new entry at the same fixed index, so the
            // list grows by one.
            this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1813307534, new byte[]{}, -1875805180), new Class[]{Integer.TYPE, Object.class}).invoke(this.channels, new Object[]{Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0), updatingGroupChannel});
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * May be null; bind then leaves the row's tap handler as it was.
     */
    public void setItemClickListener(OnChannelClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * May be null; bind then leaves the row's long-press handler as it was.
     */
    public void setItemLongClickListener(OnChannelLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder comes from onCreateViewHolder, so the cast holds; the row's channel is
        // fetched by an (int) method invoked on the list.
        try {
            ((GroupChannelViewHolder) holder).bind(i, this.context, (GroupChannel) this.channels.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-460033719, 958722071, new byte[]{}, -2130136122), new Class[]{Integer.TYPE}).invoke(this.channels, new Object[]{i}), this.itemClickListener, this.itemLongClickListener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Gets the Context from parent with a no-argument method looked up on its class.
            Context context = (Context) parent.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1340535388, -492724708, -447013821), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]).invoke(parent, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0]);
            // Calls a static (Context) method on a class loaded by name to get the inflater.
            LayoutInflater inflater = (LayoutInflater) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -123148922, 672151622, 301392531, 906812187)).getMethod(XorStringDecoder.decryptBytesSeed7(479216757, -1144355654, -528813638, new byte[]{}), new Class[]{Context.class}).invoke(null, new Object[]{context});
            // The layout is chosen by whether a parsed number is at most 2131493117, and the third
            // argument is true only when another parsed number is above 1.
            View view = (View) inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(37546171, 1678305542, 741500083, new byte[]{}, -184300970), new Class[]{Integer.TYPE, ViewGroup.class, Boolean.TYPE}).invoke(inflater, new Object[]{Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1879642568, 663069228, 1660464970, -1982218744, new byte[]{})) <= 2131493117 ? R.layout.sendbird_list_item_group_channel : R.layout.sendbird_list_item_open_channel), parent, Boolean.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1)});

            return new GroupChannelViewHolder(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in ChannelCoverClickListener.
        throw (T) thrown;
    }

    /*
     GroupChannel의 ViewHolder 설정
     */
    public static class GroupChannelViewHolder extends RecyclerView.ViewHolder {
        // 채널 타이틀
        TextView titleView;
        // 채널 메시지 라벨
        TextView messageView;
        // 채널 미확인 글 갯수
        TextView unreadCountView;
        // 채널 메시지 날짜
        TextView dateView;
        // 채널 썸네일
        ImageView coverView;

        /**
         * bind uses all five fields without null checks, so the inflated layout must contain every
         * one of these ids.
         */
        GroupChannelViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.text_group_channel_list_title);
            this.messageView = itemView.findViewById(R.id.text_group_channel_list_message);
            this.unreadCountView = itemView.findViewById(R.id.text_group_channel_list_unread_count);
            this.dateView = itemView.findViewById(R.id.text_group_channel_list_date);
            this.coverView = itemView.findViewById(R.id.image_group_channel_list_cover);
        }

        /**
         * Fills one row from a channel: title, a verbose log line, an icon beside the title, the
         * cover, the unread badge, and the last message with its date. It then attaches the cover,
         * tap and long-press listeners. Views are refreshed only on the paths shown, so a recycled
         * row keeps old text where a branch does not write.
         */
        void bind(int position, Context ctx, GroupChannel channel, @Nullable final OnChannelClickListener clickListener, @Nullable final OnChannelLongClickListener longClickListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String channelTitle = ChatTextUtils.getChannelTitle(ctx, channel);
            // 채널 타이틀 텍스트 설정
            this.titleView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1569460825, new byte[]{}, 246268781, -1907886852, 2092698677), new Class[]{Object.class}).invoke(this.titleView, new Object[]{channelTitle});
            // A (String, String) String method is applied with two fixed arguments, and its result
            // replaces the text written just before.
            channelTitle = (String) channelTitle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1486607322, 1148089535), new Class[]{String.class, String.class}).invoke(channelTitle, new Object[]{XorStringDecoder.decryptBytesSeed6(-754326037, -904733061, new byte[]{}, 155508942), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1431182722, -1278338006)});
            this.titleView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(803016827, -532739554, new byte[]{}, 1165532601, 587641624), new Class[]{CharSequence.class}).invoke(this.titleView, new Object[]{channelTitle});

            StringBuilder logBuilder = new StringBuilder();
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed6(-61117537, 1045209230, new byte[]{}, -1713484958)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{Integer.TYPE}).invoke(logBuilder, new Object[]{Integer.valueOf(position)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1119951017, 1586174650)});
            // The log collects the position, several channel strings and the title; one string
            // passes through urlDecodeSafe first.
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{(String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(509759679, 1402810933, new byte[]{}, -1362594505, -1462998187)).invoke(channel)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1123746883, 2070870134, 25485940)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{channelTitle});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed10(798694663, -1099686034, new byte[]{}, -1794747931, 1943736365)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{(String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-679367734, 490928596, -1832009132, new byte[]{}, 1343863442)).invoke(channel)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed9(42869416, new byte[]{}, 1895012052, -1005711621, 915296514)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{ChatTextUtils.urlDecodeSafe((String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1892492679, 459057509, new byte[]{}, 326521178, -350391511)).invoke(channel))});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{XorStringDecoder.decryptBytesSeed10(-989433003, -849778695, new byte[]{}, 752417207, 162697889)});
            logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(409729708, 1530057394, new byte[]{}, -1783547869, -758833361), new Class[]{String.class}).invoke(logBuilder, new Object[]{(String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-87570326, new byte[]{}, -914517194, -1764431146)).invoke(channel)});
            // The log is emitted through AppLog at verbose level.
            AppLog.logVerboseTagged(logTag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1777716574, -1883137288, 524781054)).invoke(logBuilder));

            // 음소거 아이콘 설정
            int chatAlertImage = ((Boolean) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-2086877100, -1476193949, new byte[]{})).invoke(channel)).booleanValue() ? 0 : R.drawable.img_talk_muteicon;
            // Calls a four-int method on the title view; only the third argument varies. It is 0
            // when the channel's boolean method returns true and img_talk_muteicon otherwise; the
            // other three are 1 or 0 from a parsed number.
            this.titleView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1393134968, -873372797, -297832204, new byte[]{}, 322597035), new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(this.titleView, new Object[]{Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0), Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0), Integer.valueOf(chatAlertImage), Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1848632390, -747924509, new byte[]{}, 1844352539)) > 1 ? 1 : 0)});

            // 채널 썸네일 설정
            int channelCover = R.drawable.img_money_popup_default;
            // A channel whose string equals this fixed text gets the cover logic below; any other
            // channel gets img_money_popup_default.
            String expected = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1017629181, 1651443976);
            if (((Boolean) expected.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1021854296, 1548046214, new byte[]{}, -450926984), new Class[]{Object.class}).invoke(expected, new Object[]{(String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(509759679, 1402810933, new byte[]{}, -1362594505, -1462998187)).invoke(channel)})).booleanValue()) {
                // A static CharSequence test on a class loaded by name decides between loading the
                // channel's image string with GlideLoader and showing img_group_popup_default.
                if (!((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed12(-16311243, -712486956, 1102912237, -2121262465, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(897853244, new byte[]{}, -150496389, -1141359279), new Class[]{CharSequence.class}).invoke(null, new Object[]{(String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-87570326, new byte[]{}, -914517194, -1764431146)).invoke(channel)})).booleanValue()) {
                    GlideLoader.loadBitmap(ctx, (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-87570326, new byte[]{}, -914517194, -1764431146)).invoke(channel), this.coverView);
                } else {
                    channelCover = R.drawable.img_group_popup_default;
                    GlideLoader.setRoundedResource(ctx, channelCover, this.coverView);
                }
            } else {
                GlideLoader.setRoundedResource(ctx, channelCover, this.coverView);
            }
            // Passes 0 to an int method on the cover view on every bind, whichever branch ran.
            this.coverView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 488881093, -878913863, 233723638), new Class[]{Integer.TYPE}).invoke(this.coverView, new Object[]{0});

            // 채널의 미확인 글 갯수 설정
            if (((Integer) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-546464157, new byte[]{}, -390216880, -1378427940)).invoke(channel)).intValue() == 0) {
                // A zero unread count passes 4 to the badge view's int method, and any other count
                // passes 0 before the text is set.
                this.unreadCountView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 488881093, -878913863, 233723638), new Class[]{Integer.TYPE}).invoke(this.unreadCountView, new Object[]{4});
            } else {
                this.unreadCountView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 488881093, -878913863, 233723638), new Class[]{Integer.TYPE}).invoke(this.unreadCountView, new Object[]{0});
                // The returned string is discarded.
                XorStringDecoder.decryptBytesSeed4(new byte[0], -637049479, 2000585273, 1520295421);
                String badge;
                // At 999 or more the badge shows one fixed text; below that the count is turned
                // into a string by a static (int) method. For example, 1200 takes the fixed text
                // and 12 takes the converted count.
                if (((Integer) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-546464157, new byte[]{}, -390216880, -1378427940)).invoke(channel)).intValue() >= 999) {
                    badge = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -13259874, 890892330, 1328165696);
                } else {
                    badge = (String) Class.forName(XorStringDecoder.decryptBytesSeed3(-451496285, 321411661, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed12(-614211490, 489818837, 910182963, -576758647, new byte[]{}), new Class[]{Integer.TYPE}).invoke(null, new Object[]{(Integer) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-546464157, new byte[]{}, -390216880, -1378427940)).invoke(channel)});
                }
                this.unreadCountView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(803016827, -532739554, new byte[]{}, 1165532601, 587641624), new Class[]{CharSequence.class}).invoke(this.unreadCountView, new Object[]{badge});
            }

            // 채널의 마지막 메시지 정보를 받아서 마지막 메시지와 날짜를 설정함
            BaseMessage baseMessage = (BaseMessage) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(945254015, -1341940473, 1546305801, new byte[]{}, -1124183399)).invoke(channel);
            // Without a last message, the date and message views keep whatever an earlier bind
            // left in them.
            if (baseMessage != null) {
                // The message timestamp goes through DateUtils.formatTimeOrDate, then through a
                // static (Object) method of the same class used for the badge.
                this.dateView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(803016827, -532739554, new byte[]{}, 1165532601, 587641624), new Class[]{CharSequence.class}).invoke(this.dateView, new Object[]{(String) Class.forName(XorStringDecoder.decryptBytesSeed3(-451496285, 321411661, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed12(-614211490, 489818837, 910182963, -576758647, new byte[]{}), new Class[]{Object.class}).invoke(null, new Object[]{(String) DateUtils.formatTimeOrDate((Long) baseMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(151673350, new byte[]{}, -172639706)).invoke(baseMessage))})});
                String lastMessage = "";
                // User messages show a preview from ChatMessageHelper, changed by the same
                // (String, String) call as the title.
                if (baseMessage instanceof UserMessage) {
                    lastMessage = ChatMessageHelper.getLastMessagePreview(
                            ctx,
                            new SBData((UserMessage) baseMessage, channel)
                    );
                    lastMessage = (String) lastMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1486607322, 1148089535), new Class[]{String.class, String.class}).invoke(lastMessage, new Object[]{XorStringDecoder.decryptBytesSeed6(-754326037, -904733061, new byte[]{}, 155508942), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1431182722, -1278338006)});
                    this.messageView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(803016827, -532739554, new byte[]{}, 1165532601, 587641624), new Class[]{CharSequence.class}).invoke(this.messageView, new Object[]{lastMessage});
                } else if (baseMessage instanceof AdminMessage) {
                    // Admin messages show a string from their own no-argument method, without that
                    // change.
                    this.messageView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(803016827, -532739554, new byte[]{}, 1165532601, 587641624), new Class[]{CharSequence.class}).invoke(this.messageView, new Object[]{(String) ((AdminMessage) baseMessage).getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1100132793, 457178158, -890606579, -852194097, new byte[]{})).invoke(((AdminMessage) baseMessage))});
                } else {
                    // Any other message is cast to FileMessage, so a subtype that is neither of
                    // the two above throws ClassCastException. The text comes from a static
                    // (String, Object[]) method given a fixed pattern and the sender's name from
                    // ContactManager.
                    lastMessage = (String) Class.forName(XorStringDecoder.decryptBytesSeed3(-451496285, 321411661, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed3(-560116203, -259509311, new byte[]{}), new Class[]{String.class, Object[].class}).invoke(null, new Object[]{XorStringDecoder.decryptBytesSeed12(1052958652, -1919610718, 665452301, -986240800, new byte[]{}), new Object[]{(String) ContactManager.getInstance().getDisplayName((User) ((FileMessage) baseMessage).getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-2023808203, -1072611219, -2095874054, new byte[]{})).invoke((FileMessage) baseMessage))}});
                    lastMessage = (String) lastMessage.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1486607322, 1148089535), new Class[]{String.class, String.class}).invoke(lastMessage, new Object[]{XorStringDecoder.decryptBytesSeed6(-754326037, -904733061, new byte[]{}, 155508942), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1431182722, -1278338006)});
                    this.messageView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(803016827, -532739554, new byte[]{}, 1165532601, 587641624), new Class[]{CharSequence.class}).invoke(this.messageView, new Object[]{lastMessage});
                }
            }

            // The cover listener is attached on every bind and replaces the one from the row's
            // previous channel.
            this.coverView.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1833728096, -76034847, new byte[]{}, 1226142513), new Class[]{View.OnClickListener.class}).invoke(this.coverView, new ChannelCoverClickListener(GroupChannelViewHolder.this, channel, ctx));

            // 채널을 클릭하면 클릭 리스너 호출
            if (clickListener != null) {
                // A fresh listener per bind keeps the tap tied to this row's current channel.
                this.itemView.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1833728096, -76034847, new byte[]{}, 1226142513), new Class[]{View.OnClickListener.class}).invoke(this.itemView, new ChannelItemClickListener(GroupChannelViewHolder.this, clickListener, channel));
            }

            // 채널을 길게 누르면 롱클릭 리스너 호출
            if (longClickListener != null) {
                // Like the tap listener, it is set only when one was supplied.
                this.itemView.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(2108728748, new byte[]{}, 1828852922), new Class[]{View.OnLongClickListener.class}).invoke(this.itemView, new ChannelItemLongClickListener(GroupChannelViewHolder.this, longClickListener, channel));
            }
        }
    }
}
