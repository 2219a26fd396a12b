/*
 * Stateless static helpers used from many parts of the program, with no shared state and no
 * required call order. Some build strings with StringBuilder and either return the text or the
 * builder so callers can keep chaining. Others name algorithms on a ConfigurableProvider from
 * builder contents. A group maps small int codes to constant names, and one maps those names back
 * to codes. The rest are small integer arithmetic wrappers.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import datasource.PastPaymentsDataSource;

import indexing.IndexHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import lq.b0_2;
import lq.j_2;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import px.e_2;

import so.u_2;

import yp.i_2;
import yp.n_2;

public final class Strings
{
    /**
     * Both this method and the next delegate to IndexHelper.indexArray with 10.
     */
    public static int[] indexArrayOfTen() { return IndexHelper.indexArray(10); }
    public static int[] indexArrayOfTenCopy() { return IndexHelper.indexArray(10); }
    /**
     * The sum a + b becomes the first argument to valueAt; for example, with a=2, b=3, index=0 and
     * c=1 the result is valueAt(5, 0) + 1.
     */
    public static int sumWithHelper(int a, int b, PastPaymentsDataSource obj, int index, int c) { return obj.valueAt(a + b, index) + c; }
    /**
     * Plain int arithmetic, so a large sum or product wraps without error; with base=2 and mult=3
     * the result is (n_2.a(k) + 2) * 3.
     */
    public static int scaleHashed(long k, int base, int mult) { return (n_2.a(k) + base) * mult; }

    /**
     * Inflation uses inflater, not parent; parent and parentName go only to j_2.f, which runs
     * before inflation, and the binding passes through j_2.e with msg before being returned.
     */
    public static ViewDataBinding inflateBinding(LayoutInflater parent, String parentName, LayoutInflater inflater, int resId, ViewGroup container, boolean attach, DataBindingComponent comp, String msg)
    {
        j_2.f(parent, parentName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, resId, container, attach, comp);
        j_2.e(binding, msg);
        return binding;
    }

    /**
     * The same factory that is registered on m under str is returned, so the caller holds the
     * registered instance.
     */
    public static iy.c_2 registerHandler(hy.a_2 beanDefinition, ky.a_2 m, String str, boolean eager)
    {
        iy.c_2 factory = new iy.c_2(beanDefinition);
        m.c(str, factory, eager);
        return factory;
    }

    /**
     * The caller's builder is changed, and the returned text includes anything it held before the
     * label.
     */
    public static String appendExceptionLabel(RecyclerView exception, StringBuilder builder) {
        builder.append(exception.exceptionLabel());
        return builder.toString();
    }

    public static String concatStringInt(String a, int b) { return a + b; }
    /**
     * Concatenation runs left to right on strings, so the ints are not summed: ("x", 1, "y", 2)
     * gives "x1y2".
     */
    public static String concatMixed(String a, int b, String c, int d) { return a + b + c + d; }
    public static String appendThree(StringBuilder builder, String a, String c, String d) {
        builder.append(a);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }
    /**
     * Arrays.copyOf pads with nulls when count exceeds arr.length and throws on a negative count;
     * String.format ignores extra arguments but throws if msg has more specifiers than arguments.
     */
    public static String formatCopy(Object[] arr, int count, String msg, String p2) {
        String formatted = String.format(msg, Arrays.copyOf(arr, count));
        j_2.e(formatted, p2);
        return formatted;
    }
    public static StringBuilder newBuilderFrom(String value) {
        StringBuilder builder = new StringBuilder();
        return builder.append(value);
    }
    /**
     * The builder is returned rather than a String so callers can keep appending.
     */
    public static StringBuilder builderOfStringIntString(String a, int b, String c) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder.append(c);
    }
    public static StringBuilder builderOfMixedFive(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.append(e);
    }
    public static StringBuilder builderOfThreeStrings(String a, String c, String d) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(c);
        return builder.append(d);
    }
    /**
     * The passed builder keeps the appended prefix and its full contents become the last
     * addAlgorithm argument; a fresh empty builder is returned for the next name.
     */
    public static StringBuilder addAlgorithmWithPrefix(StringBuilder builder, String prefix, ConfigurableProvider provider, String key, iu.n_2 oid) {
        builder.append(prefix);
        provider.addAlgorithm(key, oid, builder.toString());
        return new StringBuilder();
    }
    /**
     * Builder plus suffix is the first addAlgorithm argument and key the second; the returned
     * builder already starts with next.
     */
    public static StringBuilder addAlgorithmNamed(StringBuilder builder, String suffix, ConfigurableProvider provider, String key, String next) {
        builder.append(suffix);
        provider.addAlgorithm(builder.toString(), key);
        return new StringBuilder().append(next);
    }
    public static Map singletonMap(String key, String value) {
        return e_2.E0(new i_2(key, value));
    }
    public static sq.i_2 wrapDescriptor(Class wrapper, String alias, String listener, int click) {
        return b0_2.b(new lq.n_2(wrapper, alias, listener, click));
    }
    public static void putEntry(int click, String view, HashMap map, String key) {
        map.put(key, new fx.d_2(click, view));
    }
    /**
     * aggregate.c runs before target.u, so target receives moniker only after the call on
     * aggregate with linger.
     */
    public static void invokeAndSet(long linger, so.n_2 aggregate, u_2 target, String moniker) {
        aggregate.c(target, linger);
        target.u(moniker);
    }
    /**
     * Text order is c then prefix, so c="A" and prefix="B" register the name "AB".
     */
    public static void addConcatAlgorithm(String c, String prefix, ConfigurableProvider provider, String key, iu.n_2 oid) {
        StringBuilder builder = new StringBuilder();
        builder.append(c);
        builder.append(prefix);
        provider.addAlgorithm(key, oid, builder.toString());
    }
    public static void addAlgorithmFromBuilder(StringBuilder builder, iu.n_2 oid, ConfigurableProvider provider, String key) {
        // StringBuilder.append(Object) adds the oid's string form.
        builder.append(oid);
        provider.addAlgorithm(builder.toString(), key);
    }
    /**
     * Multiplication happens before integer division, which truncates; click=3, base=10, mult=4,
     * offset=1 gives 30/4=7, then 8. mult=0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int click, int base, int mult, int offset) { return (click * base / mult) + offset; }
    /**
     * Codes 1 to 10 map to names; any other code returns the four-letter text "null", not a null
     * reference.
     */
    public static String jsonTokenName(int token) {
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT";
        return "null";
    }
    /**
     * Codes 1 to 6 map to stage names; other codes return the text "null".
     */
    public static String stageName(int stage) {
        if (stage == 1) return "INITIALIZE";
        if (stage == 2) return "RESOURCE_CACHE";
        if (stage == 3) return "DATA_CACHE";
        if (stage == 4) return "SOURCE";
        if (stage == 5) return "ENCODE";
        if (stage == 6) return "FINISHED";
        return "null";
    }
    /**
     * Codes 1 to 8 match those returned by approvalTypeFromName, so
     * approvalTypeFromName(approvalStatusName(3)) gives 3; other codes return the text "null".
     */
    public static String approvalStatusName(int resultValue) {
        if (resultValue == 1) return "UNSPECIFIED";
        if (resultValue == 2) return "UNKNOWN";
        if (resultValue == 3) return "APPROVED";
        if (resultValue == 4) return "PARTIAL";
        if (resultValue == 5) return "REJECTED_LOW_SCORE";
        if (resultValue == 6) return "REJECTED_BANNED_FILE";
        if (resultValue == 7) return "REJECTED_BY_DEDICATED_RULES";
        if (resultValue == 8) return "REJECTED_BY_CIFAS_RULE";
        return "null";
    }
    public static String jsonTokenNameCopy(int token) {
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT";
        return "null";
    }
    /**
     * Codes 1 to 3 map to names; other codes return the text "null".
     */
    public static String varianceName(int variance) {
        if (variance == 1) return "INVARIANT";
        if (variance == 2) return "IN";
        if (variance == 3) return "OUT";
        return "null";
    }
    /**
     * Matching is exact and case-sensitive, and the name "null" that approvalStatusName returns
     * for unknown codes is rejected here with IllegalArgumentException.
     */
    public static int approvalTypeFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else {
            if (name.equals("UNSPECIFIED")) {
                return 1;
            } else if (name.equals("UNKNOWN")) {
                return 2;
            } else if (name.equals("APPROVED")) {
                return 3;
            } else if (name.equals("PARTIAL")) {
                return 4;
            } else if (name.equals("REJECTED_LOW_SCORE")) {
                return 5;
            } else if (name.equals("REJECTED_BANNED_FILE")) {
                return 6;
            } else if (name.equals("REJECTED_BY_DEDICATED_RULES")) {
                return 7;
            } else if (name.equals("REJECTED_BY_CIFAS_RULE")) {
                return 8;
            }
            else {
                // The message ends with the rejected name so the bad input is visible.
                throw new IllegalArgumentException("No enum constant com.evnoto.openpay.domain.model.CreditCheckApplicationResult.ApprovalType.".concat(name));
            }
        }
    }
    public static int[] indexArrayOfEight() { return IndexHelper.indexArray(8); }
    public static int sumFour(int a, int c, int e, int g) { return a + c + e + g; }
    /**
     * Unlike the lookups above, an unknown reason throws, since throw null raises
     * NullPointerException.
     */
    public static String resetReasonName(int reason) {
        if (reason == 1) return "SERVER_RESET";
        if (reason == 2) return "OTHER";
        throw null;
    }
    /**
     * Any type other than 1 or 2 throws NullPointerException through throw null.
     */
    public static String packetTypeName(int type) {
        if (type == 1) return "CONNECT";
        if (type == 2) return "DATA";
        throw null;
    }
    public static String approvalStatusNameCopy(int code) {
        if (code == 1) return "UNSPECIFIED";
        if (code == 2) return "UNKNOWN";
        if (code == 3) return "APPROVED";
        if (code == 4) return "PARTIAL";
        if (code == 5) return "REJECTED_LOW_SCORE";
        if (code == 6) return "REJECTED_BANNED_FILE";
        if (code == 7) return "REJECTED_BY_DEDICATED_RULES";
        // Codes 1 to 7 returned above, so only 8 reaches the final return; every other code throws
        // NullPointerException.
        if (code != 8) throw null;
        return "REJECTED_BY_CIFAS_RULE";
    }
}
