package com.evnoto.openpay.network

import okhttp3.ResponseBody

/** The HTTP code and error body of a failed call. */
class RawResponse(val code: Int, val errorBody: ResponseBody?)
