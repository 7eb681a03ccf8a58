package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.Method;

public class TotalMenuFragment extends BaseFragment2 {

    Context context;

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            ((CommonActivity) context).startActivityForResult(intent, requestCode);
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((CommonActivity) TotalMenuFragment.this.context).onReady();
                }
            };
            // Schedule the runnable on the handler through a method looked up by name, with a 500 ms argument
            Class handlerClass = handler.getClass();
            String methodName = StringDecoder.decode(1956923838, 502599693, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decrypt(1955329615, 4640578, new byte[]{9}, 1493637838, -484122657))
                    > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringDecoder.unmask(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = Runnable.class;
            paramTypes[Integer.parseInt(StringDecoder.unmask(2014242449, -655941572, new byte[]{}, 1990608697)) > 0 ? 1 : 0] = long.class;
            Method method = handlerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decrypt(1955329615, 4640578, new byte[]{9}, 1493637838,
                    -484122657)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.unmask(1038709524, 1985750250, new byte[]{}, -458400018)) > 1 ? 1 : 0] = runnable;
            args[Integer.parseInt(StringDecoder.unmask(2014242449, -655941572, new byte[]{}, 1990608697)) <= 0 ? 0 : 1] = 500L;
            ((Boolean) method.invoke(handler, args)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class MenuPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater = null;
        private CharSequence[] pageTitles;
        public MenuPagerAdapter() {
            pageTitles = new CharSequence[]{
                    context.getString(R.string.main_menu),
                    context.getString(R.string.all_menu)
            };
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                View view = (View) object;
                Class containerClass = container.getClass();
                String methodName = StringDecoder.reveal(519236348, new byte[]{}, 14675939,
                        1497853065);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = View.class;
                Method method = containerClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) <= 1 ? 0 : 1] = view;
                method.invoke(container, args);
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        @Override
        public int getCount() {
            return Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277, new byte[]{94}, 1368167090)) > 1 ? 2
                    : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                int maxParamCount = 3;
                View view;
                switch (position) {
                    case 0:
                        {
                            LayoutInflater layoutInflater = this.inflater;
                            int layoutId = Integer.parseInt(StringDecoder.unmask(1960189788, -1095154833,
                                    new byte[]{}, 1595599714)) > 2131492993
                                    ? R.layout.layout_main_menu : R.layout.layout_liiv_widget_3;
                            Class inflaterClass = layoutInflater.getClass();
                            String methodName = StringDecoder.reveal(-399486852, new byte[]{}, 1573552172,
                                    -2033568137);
                            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277,
                                    new byte[]{94}, 1368167090)) > 3 ? 3 : 2];
                            paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            paramTypes[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0 ? 1 : 0] = ViewGroup.class;
                            Method method = inflaterClass.getMethod(methodName, paramTypes);
                            Object[] args = new Object[Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277,
                                    new byte[]{94}, 1368167090)) <= 3 ? 2 : 3];
                            args[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = layoutId;
                            args[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0 ? 1 : 0] = null;
                            view = (View) method.invoke(layoutInflater, args);
                            TotalMenuFragment.this.populateMenu(view);
                            break;
                        }
                    case 1:
                        {
                            LayoutInflater layoutInflater = this.inflater;
                            int layoutId = Integer.parseInt(StringDecoder.unwrap(168348003,
                                    new byte[]{}, -104912972))
                                    > 2131492974 ? R.layout.layout_all_menu : R.layout.layout_advertise_dialog;
                            Class inflaterClass = layoutInflater.getClass();
                            String methodName = StringDecoder.reveal(-399486852, new byte[]{}, 1573552172,
                                    -2033568137);
                            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unscramble(-581914162, -1865014519, -693480277,
                                    new byte[]{94}, 1368167090)) <= 3 ? 2 : maxParamCount];
                            paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = int.class;
                            paramTypes[1] = ViewGroup.class;
                            view = (View) inflaterClass.getMethod(methodName, paramTypes).invoke(layoutInflater, layoutId, null);
                            TotalMenuFragment.this.bindMenuViews(view);
                            break;
                        }
                    default:
                        view = null;
                        break;
                }
                container.getClass()
                        .getMethod(StringDecoder.unpack(new byte[]{}, 1870030291, -2024792422),
                        View.class).invoke(container, view);
                return view;
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            try {
                Class viewClass = view.getClass();
                String methodName = StringDecoder.reveal(-1072681763, new byte[]{}, 1925180351, -999188052);
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922)) > 0
                        ? 1 : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = viewClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.unmask(-1412353425, 927039995, new byte[]{}, -855067922))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(744517710, 1772236265, new byte[]{})) > 1 ? 1 : 0] = object;
                return (Boolean) method.invoke(view, args);
            } catch (Throwable throwable) {
                throw sneakyRethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public interface MenuEntryListener {
        void onMenuEntry(MenuEntry entry);
    }
}
