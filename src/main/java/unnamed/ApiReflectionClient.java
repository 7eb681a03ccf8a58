/*
 * Wraps one V3MobilePlusCtl controller for an Android Context and drives it only through
 * reflection: each method looks up a controller method by a name taken from XorStringDecoder,
 * fills parameter-type and argument arrays, and invokes it. The instance registers itself as the
 * controller's V3MobilePlusResultListener, so OnInstallCompleted is called back later and repeats
 * the int-and-String call that initialize and applyConfig make. The static configValue is shared
 * by those calls and by checkState, and applyConfig replaces it before it invokes anything.
 * getInstance must run first, because the private constructor is the only place ctl is set.
 */
package unnamed;

import android.content.Context;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusCtl;
import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApiReflectionClient implements V3MobilePlusResultListener
{
    /**
     * Kept from the first getInstance call and used only to obtain the controller.
     */
    private Context appContext;
    /**
     * Stays null if the controller factory returns null; every public method except runCheck
     * checks for that before using it.
     */
    private V3MobilePlusCtl ctl = null;
    /**
     * Static and public, so it is shared across instances and can be changed from outside;
     * applyConfig overwrites it and later reflective calls read the current value.
     */
    public static String configValue = XorStringDecoder.decryptBytesSeed6(-2013219287, -1532734926, new byte[]{}, 1259755355);

    /**
     * Created lazily by getInstance and also passed as the listener in applyConfig.
     */
    private static ApiReflectionClient instance = null;

    /**
     * Locking on the class object means concurrent first calls build only one instance; later
     * calls ignore their Context and return the instance bound to the first one.
     */
    public static ApiReflectionClient getInstance(Context c)
    {
        synchronized(ApiReflectionClient.class)
        {
            if(instance == null)
            {
                instance = new ApiReflectionClient(c);
            }
        }
        return instance;
    }

    private ApiReflectionClient(Context c)
    {
        appContext = c;
        this.ctl = V3MobilePlusCtl.getInstance(appContext);
    }


    /**
     * Returns a default code when ctl is null; otherwise returns the int from the controller's
     * int-and-String method called with flag and configValue, then registers this object as the
     * result listener. Reflection failures propagate as the declared checked exceptions.
     */
    public int initialize() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Each Integer.parseInt here throws NumberFormatException if the decoded string is not an
        // integer, so the decoder output must be numeric.
        int result = (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1930406800, -1075886988, new byte[]{}, 1967314739)) > -2)? -1 : -2;
        if(ctl != null)
        {
            int flag = (Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{-79}, -477003720, 1339825032)) > 1)? 2 : 1;

            Class clz = ctl.getClass();
            // Parameter slots are resolved at runtime from the decoded values
            Class[] paramTypes = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{-79}, -477003720, 1339825032)) > 3)? 3 : 2];
            // The slot for int.class and the slot for String.class are chosen by separate
            // comparisons; the args array below uses the same comparisons, so each value lands in
            // the position of its type.
            paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = int.class;
            paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0] = String.class;
            Method m = clz.getMethod(
                            XorStringDecoder.decryptBytesSeed6(1864259026, -230820483, new byte[]{}, -1232239722),
                            paramTypes
                    );

            Object[] args = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{-79}, -477003720, 1339825032)) > 1)? 2 : 1];
            args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = flag;
            args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0] = configValue;
            // The boxed Integer from invoke is cast and unboxed; a non-Integer return would throw
            // ClassCastException.
            result = (int) m.invoke(ctl, args);

            Class clz1 = ctl.getClass();
            Class[] paramTypes1 = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0];
            paramTypes1[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = V3MobilePlusResultListener.class;
            Method m1 = clz1.getMethod(
                XorStringDecoder.decryptBytesSeed5(-13590809, new byte[]{}, 1405359762, -583614177),
                paramTypes1
            );

            // invoke is varargs, so this is passed as the single listener argument.
            m1.invoke(ctl, this);
        }
        return result;
    }

    /**
     * Stores config, registers the singleton as listener, then calls the int-and-String method
     * with flag and the new value and returns its int. With no controller it returns -1 or 0
     * depending on a decoded comparison and leaves configValue unchanged.
     */
    public int applyConfig(String config) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // The parsed value is discarded; the call matters only because it can throw.
        Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1930406800, -1075886988, new byte[]{}, 1967314739));

        int result = 0;
        if(ctl == null)
        {
            return (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1930406800, -1075886988, new byte[]{}, 1967314739)) <= 0)? -1 :  result;
        }

        // Written before any invocation so that a later OnInstallCompleted sends this value too.
        configValue = config;

        Class clz = ctl.getClass();
        Class[] paramTypes = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0];
        paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = V3MobilePlusResultListener.class;
        Method m = clz.getMethod(
            XorStringDecoder.decryptBytesSeed8(58558626, -857176737, -142850995, new byte[]{}, -1588775061),
            paramTypes
        );

        Object[] args = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0];
        // Uses the static instance rather than this; they are the same object when construction
        // went through getInstance.
        args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = instance;
        m.invoke(ctl, args);

        int flag = (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0;

        Class clz1 = ctl.getClass();
        Class[] paramTypes1 = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{-79}, -477003720, 1339825032)) > 3)? 3 : 2];
        paramTypes1[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = int.class;
        paramTypes1[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0] = String.class;
        Method m1 = clz1.getMethod(
                XorStringDecoder.decryptBytesSeed6(1864259026, -230820483, new byte[]{}, -1232239722),
                paramTypes1
        );

        // Arguments are passed positionally as int then String, unlike initialize, which places
        // them through computed indexes.
        result = (int) m1.invoke(ctl,
                flag,
                configValue
        );

        return result;
    }

    /**
     * Passes configValue to a controller method and returns its Boolean result unboxed. When ctl
     * is null it returns false or true depending on a decoded comparison, since flag is 1 and flag
     * != 0 is true.
     */
    public boolean checkState() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        int flag = 1;
        Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4}));
        if(ctl == null)
        {
            return (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) <= 1)? false : flag != 0;
        }
        Class clz = ctl.getClass();
        Class[] paramTypes = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0];
        paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = String.class;
        Method m = clz.getMethod(
            XorStringDecoder.decryptBytesSeed8(-670921882, 60149602, 1379608978, new byte[]{}, 1455839937),
            paramTypes
        );

        Object[] args = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0];
        // The slot is either 0 or flag, which is 1.
        args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) <= 1)? 0 : flag] = configValue;
        return (Boolean) m.invoke(ctl, args);
    }

    /**
     * Requires ctl to be non-null. The parameter and argument arrays are sized by decoded
     * comparisons and hold null entries; the Integer result is cast and then discarded.
     */
    public void runCheck() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        Class clz = ctl.getClass();
        Method m = clz.getMethod(
            XorStringDecoder.decryptBytesSeed2(new byte[]{}, 1000075194, 645726367, 1139127706),
            new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0]
        );

        ((Integer) m.invoke(ctl,
            new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) <= 1)? 0 : 1]
        )).intValue();
    }

    /**
     * Listener callback that repeats the int-and-String call with the current configValue. The
     * interface method cannot declare the checked reflection exceptions, so any throwable is
     * rethrown through sneakyThrow.
     */
    @Override
    public void OnInstallCompleted()
    {
        try
        {
            if(ctl !=null)
            {
                int flag = (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0;
                Class clz = ctl.getClass();
                Class[] paramTypes = new Class[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{-79}, -477003720, 1339825032)) > 1)? 2 : 1];
                paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = int.class;
                paramTypes[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) > 0)? 1 : 0] = String.class;
                Method m = clz.getMethod(
                    XorStringDecoder.decryptBytesSeed6(1864259026, -230820483, new byte[]{}, -1232239722),
                    paramTypes
                );
                Object[] args = new Object[(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(new byte[]{-79}, -477003720, 1339825032)) > 3)? 3 : 2];
                args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-634630248, -1933469729, 960503208, 457967268, new byte[]{4})) > 1)? 1 : 0] = flag;
                args[(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1898330875, -1827508400, new byte[]{}, -1748308322)) <= 0)? 0 : 1] = configValue;
                ((Integer) m.invoke(ctl, args)).intValue();
            }
        }
        catch (Throwable cause)
        {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(cause);
        }
    }

    /**
     * No handling for patch-state callbacks.
     */
    @Override
    public void OnPatchState(final boolean b)
    {
    }

    /**
     * No handling for the started callback.
     */
    @Override
    public void OnV3MobilePlusStarted()
    {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to a type parameter is unchecked, so the original throwable is rethrown
        // unchanged, checked exceptions included.
        throw (T) thrown;
    }
}
