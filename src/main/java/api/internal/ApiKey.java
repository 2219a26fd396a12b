/*
 * Identifies an API together with its options and account name, for use as a map or set key;
 * equality and the hash both depend on exactly these three fields.
 */
package api.internal;

import common.EqualityUtil;

import java.util.Arrays;

public final class ApiKey <O extends com.google.android.gms.common.api.a_2.c_2> {

  public final com.google.android.gms.common.api.a_2<O> api;
  public final O options;
  public final String accountName;
  public final int hash;

  public ApiKey(com.google.android.gms.common.api.a_2<O> paramApi, O paramOptions, String paramAccountName) {
    this.api = paramApi;
    this.options = paramOptions;
    this.accountName = paramAccountName;
    // Computed once, since all three fields are final; Arrays.hashCode accepts null elements, so
    // null options or account name still hash.
    this.hash = Arrays.hashCode(new Object[]{ this.api, this.options, this.accountName });
  }

  @Override
  public final boolean equals(Object paramObject) {
      boolean flag = false;
    if (paramObject == null) {
        return flag;
    }
    if (paramObject == this) {
        return true;
    }
    if (!(paramObject instanceof ApiKey)) {
        return flag;
    }
    // The raw cast lets keys with different type arguments compare by field values alone.
    ApiKey apiKey = (ApiKey)paramObject;
    if ((EqualityUtil.areEqual(this.api, apiKey.api)) && (EqualityUtil.areEqual(this.options, apiKey.options)) && (EqualityUtil.areEqual(this.accountName, apiKey.accountName))) {
        flag = true;
    }
    return flag;
  }

  @Override
  public final int hashCode() {
    return this.hash;
  }
  
}
