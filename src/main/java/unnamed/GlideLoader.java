/*
 * Loads images into ImageViews through Glide's request builders, reaching every Glide, view,
 * Resources, Canvas and Paint member by reflection, with member and class names produced by
 * StringDecoder at call time. Each load method follows one chain: a static Glide-class method
 * taking the Context returns a RequestManager, a method taking the url returns a
 * DrawableTypeRequest, then some configuration calls return builders, and a final method taking
 * the ImageView or a Target is invoked last. The bitmap loaders deliver into a target that passes
 * each bitmap to setRoundedBitmap, which wraps it in a RoundedBitmapDrawable and sets that on the
 * view. Calls share no state; RoundedDrawable keeps only its own bitmap, paint and rectangle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// 通过反射调用 Glide 加载图片
public class GlideLoader {

    /**
     * 将 Bitmap 转为圆形 RoundedBitmapDrawable 并设置给 ImageView
     */
    public static void setRoundedBitmap(final Context context, final Bitmap bitmap, final ImageView view) {
        // Every failure below reaches the catch, including one thrown inside an invoked method,
        // which reflection wraps in InvocationTargetException. sneakyThrow rethrows it unchanged,
        // so callers can receive checked exceptions that this method does not declare.
        try {
            // Gets the Context's Resources through a public no-argument method named by
            // StringDecoder. The recurring expression parseInt(decryptBytesSeed1(..., 1559083096,
            // 1584059175)) > 1 ? 1 : 0 serves both as the length of argument-free arrays and as
            // the index into one-slot arrays. Every lookup that uses it therefore works only when
            // the parsed value is at most 1, which gives empty arrays and index 0. Text that is
            // not a number makes parseInt throw NumberFormatException.
            Resources value = (Resources) context.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(667073495, 1019422443, new byte[]{}, -1141284973),
                            new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
            // Loads the factory class by name. setRoundedResource uses the same class and method
            // names, and there it writes the parameter list out directly as (Resources, Bitmap).
            Class<?> factoryClass = Class.forName(StringDecoder.decryptBytesSeed10(-1606691580, -255139509, new byte[]{}, -434211417, -919928163));
            String createName = StringDecoder.decryptBytesSeed12(1398194030, 1804278476, -463645740, -595709707, new byte[]{});
            // The types array has two slots when this parsed value exceeds 1 and one slot
            // otherwise. The two slot indexes on the next statements must fall on different
            // positions inside it. If they do not, a slot stays null or the write throws
            // ArrayIndexOutOfBoundsException.
            Class<?>[] createTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(1786989690, -545370036, -1977861025, 257631760, new byte[]{})) > 1 ? 2 : 1];
            // Under the at-most-1 rule Resources goes to slot 0. Bitmap goes to slot 1 when the
            // other parsed value is positive. This gives the (Resources, Bitmap) order, and
            // getMethod matches parameter types by position.
            createTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Resources.class;
            createTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0] = Bitmap.class;
            // A public method is required here: getMethod finds only public members, declared or
            // inherited, and throws NoSuchMethodException if the name and type list do not match.
            Method createMethod = factoryClass.getMethod(createName, createTypes);
            // The argument array has three slots when the same value that sized the types array
            // exceeds 3, and two otherwise. The types array has two slots only when that value
            // exceeds 1, so both counts are two only for a parsed value of 2 or 3. If the counts
            // differ, invoke throws IllegalArgumentException.
            Object[] createArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1786989690, -545370036, -1977861025, 257631760, new byte[]{})) > 3 ? 3 : 2];
            // The arguments take the same slot expressions as their types, so each value lines up
            // with its declared parameter type.
            createArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = value;
            createArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0] = bitmap;
            // The receiver is null, so this works only for a static method. The result is cast to
            // RoundedBitmapDrawable, and any other returned type throws ClassCastException.
            RoundedBitmapDrawable drawable = (RoundedBitmapDrawable) createMethod.invoke(null, createArgs);
            // The flag comes from the same comparison that put Bitmap in slot 1. Whenever the
            // factory lookup succeeded with Bitmap second, this flag is therefore true.
            boolean circular = Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0;
            Class<?> drawableClass = drawable.getClass();
            String setCircularName = StringDecoder.decryptBytesSeed10(1830318226, -1104321092, new byte[]{}, -192257078, -26457998);
            // The array has one slot only when that same parsed value is positive. The next
            // statement always writes slot 0, so a value that is not positive throws
            // ArrayIndexOutOfBoundsException there.
            Class<?>[] setCircularTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            setCircularTypes[0] = boolean.class;
            // Calls the drawable's public method that takes one boolean. The flag is autoboxed as
            // the single varargs argument and unboxed again by invoke.
            drawableClass.getMethod(setCircularName, setCircularTypes).invoke(drawable, circular);
            // Passes the finished drawable to the view's public method that takes a Drawable, so
            // the view shows the wrapper and not a plain bitmap.
            view.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1840246214, -939347383), Drawable.class)
                    .invoke(view, drawable);
        } catch (Throwable e) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that the block
            // ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * 设置 View 的资源
     */
    public static void setViewResource(final Context context, final int resId, final ImageView view)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls the view's public method that takes a single int, passing resId. Reflection
        // failures are declared to the caller instead of being rethrown through sneakyThrow.
        Class<?> viewClass = view.getClass();
        String setResourceName = StringDecoder.decryptBytesSeed6(1975074794, -1859484728, new byte[]{}, 545040510);
        // The array has one slot when the shared parsed value is positive. The int type then goes
        // to index 0 under the at-most-1 rule.
        Class<?>[] setResourceTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        setResourceTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = int.class;
        Method setResource = viewClass.getMethod(setResourceName, setResourceTypes);
        Object[] setResourceArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        // "<= 1 ? 0 : 1" is the same test as "> 1 ? 1 : 0" with the branches swapped, so resId
        // lands in the same slot as its type. The value is autoboxed to Integer, and invoke
        // unboxes it for the int parameter.
        setResourceArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) <= 1 ? 0 : 1] = resId;
        // An exception thrown by the view's method arrives wrapped in the declared
        // InvocationTargetException.
        setResource.invoke(view, setResourceArgs);
    }

    /**
     * 设置圆角资源
     */
    public static void setRoundedResource(final Context context, final int resId, final ImageView view)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Gets Resources through the same no-argument lookup that setRoundedBitmap uses.
        Resources resources = (Resources) context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(667073495, 1019422443, new byte[]{}, -1141284973),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        Class<?> resourcesClass = resources.getClass();
        // Looks up a public method of the Resources class that takes one int. Its arrays follow
        // the same sizing and slot rules as in setViewResource.
        String getDrawableName = StringDecoder.decryptBytesSeed12(-651009908, 843764628, 1062921845, -1407141137, new byte[]{});
        Class<?>[] getDrawableTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        getDrawableTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = int.class;
        Method getResourceDrawable = resourcesClass.getMethod(getDrawableName, getDrawableTypes);
        Object[] getDrawableArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        getDrawableArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = resId;
        // The cast requires the resource to resolve to a BitmapDrawable. Any other drawable type
        // throws ClassCastException before a bitmap can be extracted.
        BitmapDrawable drawable = (BitmapDrawable) getResourceDrawable.invoke(resources, getDrawableArgs);
        // Resources are fetched a second time with the same lookup, and this second reference is
        // the one passed to the factory below.
        Resources res = (Resources) context.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(667073495, 1019422443, new byte[]{}, -1141284973),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        // Looks up a no-argument public method of the drawable's runtime class. Its result, cast
        // to Bitmap, supplies the pixels for the factory call.
        Method method = drawable.getClass()
                .getMethod(StringDecoder.decryptBytesSeed7(-66421063, 2084366449, -1028446556, new byte[]{}, 1779284048),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        Bitmap bitmap = (Bitmap) method.invoke(drawable,
                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        // Uses the same factory class and method name as setRoundedBitmap, with the parameter list
        // written directly as varargs types instead of computed arrays.
        Class<?> classType = Class.forName(StringDecoder.decryptBytesSeed10(-1606691580, -255139509, new byte[]{}, -434211417, -919928163));
        Method getDrawable = classType.getMethod(StringDecoder.decryptBytesSeed12(1398194030, 1804278476, -463645740, -595709707, new byte[]{}), Resources.class, Bitmap.class);
        // Static call with a null receiver. The arguments match the (Resources, Bitmap) parameter
        // order of the lookup.
        RoundedBitmapDrawable roundedDrawable = (RoundedBitmapDrawable) getDrawable.invoke(null, res, bitmap);
        Method setCircular = roundedDrawable.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(1830318226, -1104321092, new byte[]{}, -192257078, -26457998), boolean.class);
        // The boolean is the literal true here, whereas setRoundedBitmap computes it from a parsed
        // value.
        setCircular.invoke(roundedDrawable, true);
        // The view receives the wrapper through the same Drawable-taking method used in
        // setRoundedBitmap.
        view.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 1840246214, -939347383), Drawable.class)
                .invoke(view, roundedDrawable);
    }

    /**
     * Delegates with a null listener, which selects the branch that skips the listener step.
     */
    public static void loadDrawable(final Context context, final String url, final ImageView views) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        loadDrawableWithListener(context, url, views, null);
    }

    /**
     * Both branches build the same chain and differ only in the listener step. The Context gives a
     * RequestManager, the url gives a DrawableTypeRequest, a no-argument call gives a
     * DrawableRequestBuilder, and a call taking DiskCacheStrategy gives the next builder. The
     * shared tail then invokes the ImageView-taking method that was found in whichever branch ran.
     */
    public static void loadDrawableWithListener(final Context context, final String url, final ImageView views, final RequestListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        DrawableRequestBuilder requestBuilder;
        Method into;
        Object[] intoArgs;

        // With a listener, lookups use arrays sized and filled by the parsed-value rules. The else
        // branch looks up the same names with plain varargs types, so those arrays must come out
        // as (Context), (String), () and so on for the branches to agree.
        if (listener != null) {
            // The class and the static method name are the same StringDecoder inputs in every load
            // method, so all of them start from the same RequestManager source.
            Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879));
            String withName = StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230);
            Class<?>[] withTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            withTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Context.class;
            Method withMethod = glideClass.getMethod(withName, withTypes);
            Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            withArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = context;
            // A static call, hence the null receiver. The result must be a RequestManager or the
            // cast throws.
            RequestManager requestCreator = (RequestManager) withMethod.invoke(null, withArgs);
            String loadName = StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{});
            Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            loadTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = String.class;
            Method loadMethod = requestCreator.getClass().getMethod(loadName, loadTypes);
            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            loadArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = url;
            // Looks the method up on the RequestManager's runtime class with a single String
            // parameter, then passes url to it.
            DrawableTypeRequest load = (DrawableTypeRequest) loadMethod.invoke(requestCreator, loadArgs);
            // This empty parameter array must match the no-parameter lookup of the same name in
            // the else branch.
            DrawableRequestBuilder configuredBuilder = (DrawableRequestBuilder) load.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581),
                            new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                    .invoke(load,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
            // SOURCE makes Glide keep the fetched source data in its disk cache rather than the
            // transformed result.
            DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
            // Each builder call returns the builder that the next step uses, so the results are
            // chained rather than discarded.
            DrawableRequestBuilder cachedBuilder = (DrawableRequestBuilder) configuredBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                    .invoke(configuredBuilder, strategy);
            // Attaches the caller's listener through a method that takes RequestListener. The
            // builder it returns is the one that receives the final call.
            requestBuilder = (DrawableRequestBuilder) cachedBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(859037672, new byte[]{}, 1366487364, -1248786534, 159555092), RequestListener.class)
                    .invoke(cachedBuilder, listener);
            // Only the lookup happens here. The call itself runs once after the branches, so both
            // paths share it.
            into = requestBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
            intoArgs = new Object[]{views};
        } else {
            // The same three lookups as the listener branch, written with direct varargs parameter
            // types.
            RequestManager requestCreator = (RequestManager) Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879))
                    .getMethod(StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230), Context.class)
                    .invoke(null, context);
            DrawableTypeRequest load = (DrawableTypeRequest) requestCreator.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{}), String.class)
                    .invoke(requestCreator, url);
            // Here the lookup and the invoke are no-argument varargs calls. This fixes the
            // expected signature for the computed arrays in the other branch.
            DrawableRequestBuilder configuredBuilder = (DrawableRequestBuilder) load.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                    .invoke(load);
            DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
            requestBuilder = (DrawableRequestBuilder) configuredBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                    .invoke(configuredBuilder, strategy);
            into = requestBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
            intoArgs = new Object[]{views};
        }
        // Invokes the ImageView-taking method with the caller's view on whichever builder the
        // branch produced.
        into.invoke(requestBuilder, intoArgs);
    }

    /**
     * With a fallbackUrl, a second request for that url is built and passed into the main builder;
     * without one, only the main request is made. Both branches turn the DrawableTypeRequest into
     * a GifTypeRequest with a no-argument call, apply DiskCacheStrategy.SOURCE, and then make the
     * no-argument call that the drawable loaders also use.
     */
    public static void loadGifWithFallback(final Context context, final String url, final ImageView views, final String fallbackUrl) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        GifRequestBuilder requestBuilder;
        Method into;
        Object[] intoArgs;

        // A null fallbackUrl selects the single-request path. An empty string still takes this
        // branch.
        if (fallbackUrl != null) {
            Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879));
            String withName = StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230);
            Class<?>[] withTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            withTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Context.class;
            Method withMethod = glideClass.getMethod(withName, withTypes);
            Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            withArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = context;
            RequestManager requestCreator = (RequestManager) withMethod.invoke(null, withArgs);
            String loadName = StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{});
            Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            loadTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = String.class;
            Method loadMethod = requestCreator.getClass().getMethod(loadName, loadTypes);
            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            loadArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = url;
            DrawableTypeRequest load = (DrawableTypeRequest) loadMethod.invoke(requestCreator, loadArgs);
            // This no-argument call is cast to GifTypeRequest, so it must return a GIF request
            // type or ClassCastException follows.
            GifTypeRequest gifBuilder = (GifTypeRequest) load.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1043949889, 495044651, -864507045, -2007768472, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                    .invoke(load,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
            // In the GIF chain the cache strategy is applied before the decryptBytesSeed8 call,
            // which is the reverse of the drawable loaders.
            DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
            GifRequestBuilder cachedBuilder = (GifRequestBuilder) gifBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                    .invoke(gifBuilder, strategy);
            GifRequestBuilder requestBuilderObj = (GifRequestBuilder) cachedBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                    .invoke(cachedBuilder);

            // The second request repeats only the first three steps of the chain for fallbackUrl.
            // It gets no cache strategy and no decryptBytesSeed8 call.
            RequestManager thumbnailRequest = (RequestManager) Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879))
                    .getMethod(StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230), Context.class)
                    .invoke(null, context);
            DrawableTypeRequest thumbnailLoaded = (DrawableTypeRequest) thumbnailRequest.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{}), String.class)
                    .invoke(thumbnailRequest, fallbackUrl);
            GifTypeRequest thumbnailResult = (GifTypeRequest) thumbnailLoaded.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1043949889, 495044651, -864507045, -2007768472, new byte[]{}))
                    .invoke(thumbnailLoaded);

            // Passes the second request to a method of the main builder that takes a
            // GifRequestBuilder. GifTypeRequest is accepted because it is a subtype of that
            // parameter type.
            requestBuilder = (GifRequestBuilder) requestBuilderObj.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed6(-2113963247, -1385161922, new byte[]{}, 1593558492), GifRequestBuilder.class)
                    .invoke(requestBuilderObj, thumbnailResult);
            // The final lookup uses the ImageView parameter type, the same as in the drawable
            // loaders.
            into = requestBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
            intoArgs = new Object[]{views};
        } else {
            // Without a fallbackUrl the chain ends after the decryptBytesSeed8 call, with nothing
            // passed into it.
            RequestManager requestCreator = (RequestManager) Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879))
                    .getMethod(StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230), Context.class)
                    .invoke(null, context);
            DrawableTypeRequest load = (DrawableTypeRequest) requestCreator.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{}), String.class)
                    .invoke(requestCreator, url);
            GifTypeRequest gifBuilder = (GifTypeRequest) load.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1043949889, 495044651, -864507045, -2007768472, new byte[]{}))
                    .invoke(load);
            DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
            GifRequestBuilder cachedBuilder = (GifRequestBuilder) gifBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                    .invoke(gifBuilder, strategy);
            requestBuilder = (GifRequestBuilder) cachedBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                    .invoke(cachedBuilder);
            into = requestBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
            intoArgs = new Object[]{views};
        }
        // Runs the ImageView-taking method once, on the builder produced by either branch.
        into.invoke(requestBuilder, intoArgs);
    }

    /**
     * Follows the same GIF chain as the single-url path of loadGifWithFallback. With a listener, a
     * call taking RequestListener is added after the decryptBytesSeed8 call and before the final
     * lookup.
     */
    public static void loadGifWithListener(final Context context, final String url, final ImageView views, final RequestListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        GifRequestBuilder requestBuilder;
        Method into;
        Object[] intoArgs;

        // A null listener selects the plain chain. A non-null one is passed through unchanged.
        if (listener != null) {
            Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879));
            String withName = StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230);
            Class<?>[] withTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            withTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Context.class;
            Method withMethod = glideClass.getMethod(withName, withTypes);
            Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            withArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = context;
            RequestManager requestCreator = (RequestManager) withMethod.invoke(null, withArgs);
            String loadName = StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{});
            Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            loadTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = String.class;
            Method loadMethod = requestCreator.getClass().getMethod(loadName, loadTypes);
            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
            loadArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = url;
            DrawableTypeRequest load = (DrawableTypeRequest) loadMethod.invoke(requestCreator, loadArgs);
            GifTypeRequest gifBuilder = (GifTypeRequest) load.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1043949889, 495044651, -864507045, -2007768472, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                    .invoke(load,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
            DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
            GifRequestBuilder cachedBuilder = (GifRequestBuilder) gifBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                    .invoke(gifBuilder, strategy);
            GifRequestBuilder configuredBuilder = (GifRequestBuilder) cachedBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                    .invoke(cachedBuilder);
            // The builder returned by the listener call is the one that receives the final
            // ImageView call.
            requestBuilder = (GifRequestBuilder) configuredBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed9(859037672, new byte[]{}, 1366487364, -1248786534, 159555092), RequestListener.class)
                    .invoke(configuredBuilder, listener);
            into = requestBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
            intoArgs = new Object[]{views};
        } else {
            // The same chain without the listener step, using direct varargs lookups.
            RequestManager requestCreator = (RequestManager) Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879))
                    .getMethod(StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230), Context.class)
                    .invoke(null, context);
            DrawableTypeRequest load = (DrawableTypeRequest) requestCreator.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{}), String.class)
                    .invoke(requestCreator, url);
            GifTypeRequest gifBuilder = (GifTypeRequest) load.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed12(-1043949889, 495044651, -864507045, -2007768472, new byte[]{}))
                    .invoke(load);
            DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
            GifRequestBuilder cachedBuilder = (GifRequestBuilder) gifBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                    .invoke(gifBuilder, strategy);
            requestBuilder = (GifRequestBuilder) cachedBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                    .invoke(cachedBuilder);
            into = requestBuilder.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
            intoArgs = new Object[]{views};
        }
        // Runs the ImageView-taking method with the caller's view on the builder produced by
        // either branch.
        into.invoke(requestBuilder, intoArgs);
    }

    /**
     * A single path with no branching: the drawable chain with DiskCacheStrategy.SOURCE, then a
     * builder method taking an int with placeholderResId, then the ImageView-taking call.
     */
    public static void loadDrawableWithPlaceholder(final Context context, final String url, final ImageView views, final int placeholderResId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879));
        String withName = StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230);
        Class<?>[] withTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        withTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Context.class;
        Method withMethod = glideClass.getMethod(withName, withTypes);
        Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        withArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = context;
        RequestManager requestCreator = (RequestManager) withMethod.invoke(null, withArgs);
        String loadName = StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{});
        Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        loadTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = String.class;
        Method loadMethod = requestCreator.getClass().getMethod(loadName, loadTypes);
        Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        loadArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = url;
        DrawableTypeRequest load = (DrawableTypeRequest) loadMethod.invoke(requestCreator, loadArgs);
        DrawableRequestBuilder configuredBuilder = (DrawableRequestBuilder) load.getClass()
                .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                .invoke(load,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        DiskCacheStrategy strategy = DiskCacheStrategy.SOURCE;
        DrawableRequestBuilder requestBuilderObj = (DrawableRequestBuilder) configuredBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed3(-330733484, 829126541, new byte[]{}), DiskCacheStrategy.class)
                .invoke(configuredBuilder, strategy);
        // Looks up a builder method that takes a primitive int. An Integer parameter type would
        // not match it.
        Method setPlaceholder = requestBuilderObj.getClass()
                .getMethod(StringDecoder.decryptBytesSeed6(218073483, -698483322, new byte[]{}, -1574133636), int.class);
        // placeholderResId is autoboxed and unboxed by invoke. The builder it returns receives the
        // final call.
        DrawableRequestBuilder placeholderRequest = (DrawableRequestBuilder) setPlaceholder.invoke(requestBuilderObj, placeholderResId);
        Method into = placeholderRequest.getClass()
                .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), ImageView.class);
        // The final call goes to the builder returned by the int-taking method, not to the earlier
        // one.
        into.invoke(placeholderRequest, views);
    }

    /**
     * Converts the request to a bitmap request and delivers the bitmap into a custom target
     * instead of straight into the view. This path sets no DiskCacheStrategy.
     */
    public static void loadBitmap(final Context context, final String url, final ImageView views) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879));
        String withName = StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230);
        Class<?>[] withTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        withTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Context.class;
        Method withMethod = glideClass.getMethod(withName, withTypes);
        Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        withArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = context;
        RequestManager requestCreator = (RequestManager) withMethod.invoke(null, withArgs);
        String loadName = StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{});
        Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        loadTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = String.class;
        Method loadMethod = requestCreator.getClass().getMethod(loadName, loadTypes);
        Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        loadArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = url;
        DrawableTypeRequest load = (DrawableTypeRequest) loadMethod.invoke(requestCreator, loadArgs);
        // A no-argument call turns the DrawableTypeRequest into a BitmapTypeRequest. The cast
        // requires exactly that type.
        BitmapTypeRequest bitmapTypeRequest = (BitmapTypeRequest) load.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -453716453, -349052407),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                .invoke(load,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        // A second no-argument call yields the BitmapRequestBuilder that later steps configure.
        BitmapRequestBuilder bitmapRequestBuilder = (BitmapRequestBuilder) bitmapTypeRequest.getClass()
                .getMethod(StringDecoder.decryptBytesSeed12(-1426431005, 748332821, 1417839066, 1555438242, new byte[]{}))
                .invoke(bitmapTypeRequest);
        // The same decryptBytesSeed8 no-argument call used by the other loaders, applied here to
        // the bitmap builder.
        BitmapRequestBuilder bitmapResult = (BitmapRequestBuilder) bitmapRequestBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                .invoke(bitmapRequestBuilder);

        // 加载完成后转为圆形图片
        Target intoTarget = new BitmapImageViewTarget(views) {
            // BitmapImageViewTarget hands each delivered bitmap to setResource. Overriding it
            // sends the bitmap through setRoundedBitmap, so the view gets the
            // RoundedBitmapDrawable and not the plain bitmap.
            @Override
            protected void setResource(final Bitmap resource) {
                // context and views are captured from the enclosing call. Any reflective failure
                // inside is rethrown by sneakyThrow on the thread that delivers the bitmap.
                setRoundedBitmap(context, resource, views);
            }
        };
        // The final method is looked up with a Target parameter rather than ImageView, so the
        // custom target receives the result.
        Method into = bitmapResult.getClass()
                .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), Target.class);
        into.invoke(bitmapResult, intoTarget);
    }

    /**
     * Follows the same bitmap chain as loadBitmap, with one extra step: a StringSignature built
     * from a computed string is attached through a Key-taking method before the decryptBytesSeed8
     * call.
     */
    public static void loadBitmapWithSignature(final Context context, final String url, final ImageView views) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed10(-411523933, -1041283714, new byte[]{}, 1758848445, 177700879));
        String withName = StringDecoder.decryptBytesSeed2(-837530789, new byte[]{}, -1843012230);
        Class<?>[] withTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        withTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = Context.class;
        Method withMethod = glideClass.getMethod(withName, withTypes);
        Object[] withArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        withArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = context;
        RequestManager requestCreator = (RequestManager) withMethod.invoke(null, withArgs);
        String loadName = StringDecoder.decryptBytesSeed12(322919487, 411290988, 531071278, -1259015642, new byte[]{});
        Class<?>[] loadTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        loadTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = String.class;
        Method loadMethod = requestCreator.getClass().getMethod(loadName, loadTypes);
        Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(808231449, -1490205150, -1872879751, -1555648472, new byte[]{})) > 0 ? 1 : 0];
        loadArgs[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0] = url;
        DrawableTypeRequest load = (DrawableTypeRequest) loadMethod.invoke(requestCreator, loadArgs);
        BitmapTypeRequest bitmapTypeRequest = (BitmapTypeRequest) load.getClass()
                .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, -453716453, -349052407),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0])
                .invoke(load,
                        new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        BitmapRequestBuilder bitmapRequestBuilder = (BitmapRequestBuilder) bitmapTypeRequest.getClass()
                .getMethod(StringDecoder.decryptBytesSeed12(-1426431005, 748332821, 1417839066, 1555438242, new byte[]{}))
                .invoke(bitmapTypeRequest);
        // Looks up a static no-argument method on a class named by StringDecoder.
        Method signatureCurrentTimeMethod = Class.forName(StringDecoder.decryptBytesSeed9(348503520, new byte[]{}, -691319429, 290277626, 1325848842))
                .getMethod(StringDecoder.decryptBytesSeed4(-1744216878, 1104809461, 22625280, new byte[]{}));
        // The result is cast to Long and unboxed, so a null return throws NullPointerException.
        long currentDate = (Long) signatureCurrentTimeMethod.invoke(null);
        // A static method that takes a primitive long turns that number into the String used for
        // the signature.
        Method signatureMethod = Class.forName(StringDecoder.decryptBytesSeed9(-910651799, new byte[]{}, -1001828685, -1730896536, 912488100))
                .getMethod(StringDecoder.decryptBytesSeed4(781022400, 501071014, -1897073194, new byte[]{}), long.class);
        String signatureString = (String) signatureMethod.invoke(null, currentDate);
        // StringSignature makes the string part of Glide's cache key. A request with a different
        // string does not reuse entries cached under an earlier one.
        StringSignature stringSignature = new StringSignature(signatureString);
        // Attaches the signature through a builder method that takes Key, which StringSignature
        // implements.
        Method signatureExtension = bitmapRequestBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed4(-1217011563, -641378582, -2058482767, new byte[]{}), Key.class);
        BitmapRequestBuilder signatureResult = (BitmapRequestBuilder) signatureExtension.invoke(bitmapRequestBuilder, stringSignature);
        // The decryptBytesSeed8 call is applied after the signature, so the signed builder is the
        // one that gets configured.
        BitmapRequestBuilder configuredBuilder = (BitmapRequestBuilder) signatureResult.getClass()
                .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 590119012, -765103968, -1715419277, 1402570581))
                .invoke(signatureResult);

        // 加载完成后转为圆形图片
        Target intoTarget = new BitmapImageViewTarget(views) {
            // The same override as in loadBitmap: every bitmap this request delivers is wrapped by
            // setRoundedBitmap before it reaches the view.
            @Override
            protected void setResource(final Bitmap resource) {
                setRoundedBitmap(context, resource, views);
            }
        };
        // The final lookup again uses a Target parameter so that the overriding target receives
        // the bitmap.
        Method into = configuredBuilder.getClass()
                .getMethod(StringDecoder.decryptBytesSeed4(-372948436, -1104551313, 253036078, new byte[]{}), Target.class);
        into.invoke(configuredBuilder, intoTarget);
    }

    /**
     * A Drawable that draws through a Canvas method taking (RectF, Paint), whose paint is filled
     * from the bitmap by a BitmapShader. onBoundsChange updates the rectangle, and the setters
     * forward alpha, colour filter, anti-alias, filtering and dither to the paint. As a non-static
     * inner class it can only be constructed with an enclosing GlideLoader instance.
     */
    public class RoundedDrawable extends Drawable {
        /**
         * The source bitmap, kept so that getBitmap can return it. The shader built in the
         * constructor draws from this same object.
         */
        private final Bitmap bitmap;
        private final Paint paint;
        /**
         * Drawing rectangle. It is empty from construction until onBoundsChange passes the bounds
         * to it.
         */
        private final RectF oval;
        /**
         * Intrinsic size is read once from the bitmap in the constructor and never refreshed.
         */
        private final int width;
        private final int height;

        public RoundedDrawable(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.oval = new RectF();
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            // CLAMP on both axes repeats the edge pixels wherever the drawn area extends past the
            // bitmap. The shader has no local matrix, so the bitmap is drawn at its own pixel size
            // from the canvas origin and is not scaled to the bounds.
            this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            this.width = this.bitmap.getWidth();
            this.height = this.bitmap.getHeight();
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        /**
         * Keeps the drawing rectangle in step with the drawable's bounds. If a different rectangle
         * is needed, this is the place that feeds draw.
         */
        @Override
        protected void onBoundsChange(Rect bounds) {
            try {
                // The super call comes first, so Drawable's own bounds handling still runs before
                // the rectangle is updated.
                super.onBoundsChange(bounds);
                Class<?> ovalClass = this.oval.getClass();
                // The method name comes from StringDecoder. The arrays follow the same positive
                // and at-most-1 rules, applied here to decryptBytesSeed4 inputs.
                String setName = StringDecoder.decryptBytesSeed3(-1000995099, -2053280878, new byte[]{});
                Class<?>[] setTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = Rect.class;
                Method setMethod = ovalClass.getMethod(setName, setTypes);
                Object[] setArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = bounds;
                // Calls a RectF method that takes a Rect, passing the new bounds, so the next draw
                // uses them.
                setMethod.invoke(this.oval, setArgs);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Calls a Canvas method that takes (RectF, Paint) with the rectangle and the shader paint.
         * The bitmap therefore shows only inside whatever that method draws.
         */
        @Override
        public void draw(Canvas canvas) {
            try {
                Class<?> canvasClass = canvas.getClass();
                String drawName = StringDecoder.decryptBytesSeed5(-118848642, new byte[]{}, 1499971220, -1499574387);
                // The types array has three slots when this parsed value exceeds 3, and two
                // otherwise. RectF goes to slot 0 when the other value is at most 1, and Paint
                // goes to slot 1 when its value is positive.
                Class<?>[] drawTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed10(-1059492729, -187914517, new byte[]{}, 869261569, -1534136945)) > 3 ? 3 : 2];
                drawTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = RectF.class;
                drawTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0] = Paint.class;
                Method drawMethod = canvasClass.getMethod(drawName, drawTypes);
                // "<= 3 ? 2 : 3" is the same test as the types array with the branches swapped, so
                // the two lengths agree for any given parsed value.
                Object[] drawArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(-1059492729, -187914517, new byte[]{}, 869261569, -1534136945)) <= 3 ? 2 : 3];
                drawArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = this.oval;
                // "<= 0 ? 0 : 1" mirrors the "> 0 ? 1 : 0" used for Paint's type slot, so paint
                // lines up with its parameter.
                drawArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) <= 0 ? 0 : 1] = this.paint;
                drawMethod.invoke(canvas, drawArgs);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Reported as TRANSLUCENT, so the drawable is never treated as fully opaque.
         */
        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        /**
         * Reads the paint's current alpha through a no-argument method and writes the new value
         * only when it differs. Setting an equal value causes no write and no invalidation.
         */
        @Override
        public void setAlpha(int alpha) {
            try {
                Class<?> paintClass = this.paint.getClass();
                String getAlphaName = StringDecoder.decryptBytesSeed2(-844544336, new byte[]{}, 1173510844);
                // The no-argument lookup and call both rely on the decryptBytesSeed4 value being
                // at most 1, which gives empty arrays. The Integer result is then unboxed.
                int currentAlpha = ((Integer) paintClass.getMethod(getAlphaName,
                                new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(this.paint,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0])).intValue();
                if (currentAlpha != alpha) {
                    String setAlphaName = StringDecoder.decryptBytesSeed7(-1927826636, 1813784321, 1406582597, new byte[]{}, 997054510);
                    Class<?>[] setAlphaTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                    setAlphaTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = int.class;
                    Method setAlphaMethod = this.paint.getClass().getMethod(setAlphaName, setAlphaTypes);
                    Object[] setAlphaArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                    setAlphaArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) <= 1 ? 0 : 1] = alpha;
                    setAlphaMethod.invoke(this.paint, setAlphaArgs);
                    // invalidateSelf asks the drawable's callback to redraw, so the new alpha
                    // becomes visible.
                    invalidateSelf();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Forwards cf unchanged to the paint's method that takes a ColorFilter. Unlike the other
         * setters, it does not call invalidateSelf afterwards.
         */
        @Override
        public void setColorFilter(ColorFilter cf) {
            try {
                Class<?> paintClass = this.paint.getClass();
                String setFilterName = StringDecoder.decryptBytesSeed12(1557170046, -1005184877, 1229785066, 1053176330, new byte[]{});
                Class<?>[] setFilterTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setFilterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = ColorFilter.class;
                Method setFilterMethod = paintClass.getMethod(setFilterName, setFilterTypes);
                Object[] setFilterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setFilterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = cf;
                setFilterMethod.invoke(this.paint, setFilterArgs);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Returns the height captured from the bitmap at construction, not the current bounds.
         */
        @Override
        public int getIntrinsicHeight() {
            return this.height;
        }

        @Override
        public int getIntrinsicWidth() {
            return this.width;
        }

        /**
         * Not an override. It declares the reflection exceptions instead of using sneakyThrow, and
         * it invalidates so that the next draw uses the new paint setting.
         */
        public void setAntiAlias(boolean aa) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class<?> paintClass = this.paint.getClass();
            String setAntiAliasName = StringDecoder.decryptBytesSeed12(-1669335592, 1091788539, -859250755, 322361989, new byte[]{});
            Class<?>[] setAntiAliasTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
            setAntiAliasTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
            Method setAntiAliasMethod = paintClass.getMethod(setAntiAliasName, setAntiAliasTypes);
            Object[] setAntiAliasArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
            setAntiAliasArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) <= 1 ? 0 : 1] = aa;
            setAntiAliasMethod.invoke(this.paint, setAntiAliasArgs);
            // Runs only after the paint call succeeds. If that call throws, no redraw is
            // requested.
            invalidateSelf();
        }

        /**
         * Forwards the flag to the paint's boolean-taking method and then invalidates. Failures
         * are rethrown through sneakyThrow because the override cannot declare checked exceptions.
         */
        @Override
        public void setFilterBitmap(boolean filter) {
            try {
                Class<?> paintClass = this.paint.getClass();
                String setFilterBitmapName = StringDecoder.decryptBytesSeed6(1544591344, 1972935304, new byte[]{}, -870119258);
                Class<?>[] setFilterBitmapTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setFilterBitmapTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
                Method setFilterBitmapMethod = paintClass.getMethod(setFilterBitmapName, setFilterBitmapTypes);
                Object[] setFilterBitmapArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setFilterBitmapArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) <= 1 ? 0 : 1] = filter;
                setFilterBitmapMethod.invoke(this.paint, setFilterBitmapArgs);
                invalidateSelf();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * The same pattern as setFilterBitmap, using a different method name from StringDecoder.
         */
        @Override
        public void setDither(boolean dither) {
            try {
                Class<?> paintClass = this.paint.getClass();
                String setDitherName = StringDecoder.decryptBytesSeed9(-950645535, new byte[]{}, -896809610, 1792067432, -1795102368);
                Class<?>[] setDitherTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setDitherTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
                Method setDitherMethod = paintClass.getMethod(setDitherName, setDitherTypes);
                Object[] setDitherArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-1864930, -559239867, 1327103429, new byte[]{})) > 0 ? 1 : 0];
                setDitherArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-512021056, -417900953, -953816242, new byte[]{})) <= 1 ? 0 : 1] = dither;
                setDitherMethod.invoke(this.paint, setDitherArgs);
                invalidateSelf();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // 不声明地重新抛出受检异常
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site. The unchecked cast therefore
            // compiles without a throws clause while the original exception is thrown as it is,
            // and the declared return value is never produced.
            throw (T) thrown;
        }
    }

    /**
     * 在后台线程中调用 Glide
     */
    public static void initGlideInBackground(final Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds a Thread whose body calls a static method taking the Context on a class named by
        // StringDecoder, casts the result to Glide, and calls a no-argument method on it. A
        // no-argument Thread method, also found by name, is then invoked on the new thread object.
        Thread thread = new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This class name uses a different StringDecoder input from the one
                            // the load methods use for their RequestManager source.
                            Class<?> glideClass = Class.forName(StringDecoder.decryptBytesSeed9(885896727, new byte[]{}, 2087129882, -1379794972, -156375938));
                            String getName = StringDecoder.decryptBytesSeed7(-18327685, -138670973, -611359886, new byte[]{}, -252750228);
                            Class<?>[] getTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed3(-2141853587, 981233306, new byte[]{})) > 0 ? 1 : 0];
                            // The index uses a different StringDecoder input from the length above
                            // it. The write succeeds only when that index is 0 and the length is
                            // 1.
                            getTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(707677294, 1829727184, 133537659, -475418032, new byte[]{36})) > 1 ? 1 : 0] = Context.class;
                            Method getMethod = glideClass.getMethod(getName, getTypes);
                            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed3(-2141853587, 981233306, new byte[]{})) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(707677294, 1829727184, 133537659, -475418032, new byte[]{36})) > 1 ? 1 : 0] = context;
                            // Static call with a null receiver. Any result other than a Glide
                            // instance throws ClassCastException.
                            Glide glide = (Glide) getMethod.invoke(null, getArgs);
                            // The no-argument call relies on both array expressions giving length
                            // 0, which means the byte-seeded parsed value must be at most 1.
                            glide.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed3(1554624455, -292090014, new byte[]{}),
                                            new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed12(707677294, 1829727184, 133537659, -475418032, new byte[]{36})) > 1 ? 1 : 0])
                                    .invoke(glide,
                                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(707677294, 1829727184, 133537659, -475418032, new byte[]{36})) <= 1 ? 0 : 1]);
                        } catch (Throwable e) {
                            // Inside run, the static GlideLoader.sneakyThrow is used. Whatever it
                            // rethrows leaves run uncaught.
                            throw sneakyThrow(e);
                        }
                    }
                }
        );
        // Looks up a Thread method with no parameters. The parameter array is empty under the
        // at-most-1 rule.
        Method start = thread.getClass()
                .getMethod(StringDecoder.decryptBytesSeed10(-1162026937, -571032851, new byte[]{}, -2100566120, -918196475),
                        new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) > 1 ? 1 : 0]);
        // "<= 1 ? 0 : 1" mirrors the length test of the lookup, so the argument list is empty as
        // well. Lookup and invocation failures are declared to the caller.
        start.invoke(thread,
                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 1559083096, 1584059175)) <= 1 ? 0 : 1]);
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same inference trick as RoundedDrawable's copy, in a static form so that the static
        // methods and the anonymous Runnable can use it.
        throw (T) thrown;
    }
}
