/*
 * Forwards connection callbacks: an interruption disconnects the held client, a completed
 * connection attaches this handler to the client, and a failure goes to the listener. The
 * constructor stores the context, handler and settings, but client and listener are assigned from
 * outside and must be set before any callback arrives.
 */
package api.internal;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import callback.ClientCallbacks;
import client.ClientBuilder;
import client.ClientBuilders;
import client.ClientOptions;
import client.RemoteClient;
import common.ClientSettings;
import handler.ApiHandler;
import result.ConnectionStatus;

/**
 * client와 service 사이의 연결, 연결 끊김, 연결 실패를 처리하는 핸들러
 */
public final class ApiConnectionHandler extends ClientCallbacks
  implements com.google.android.gms.common.api.c_2.a_2, com.google.android.gms.common.api.c_2.b_2 {
  /**
   * Shared default builder; each new handler copies whatever this holds at construction, so
   * reassigning it later doesn't change handlers already built.
   */
  public static ClientBuilder logger = ClientBuilders.defaultBuilder;

  public final Context context;
  public final Handler handler;
  public final com.google.android.gms.common.api.a_2.a_3<? extends RemoteClient, ClientOptions> clientFactory;

  public ClientSettings clientSettings;
  public Set<Scope> scopes;
  public RemoteClient client;
  public ConnectionListener listener;

  public ApiConnectionHandler(Context paramContext, ApiHandler paramHandler, ClientSettings paramClientSettings) {
    this.context = paramContext;
    this.handler = paramHandler;
    this.clientSettings = paramClientSettings;
    this.scopes = paramClientSettings.scopes;
    this.clientFactory = logger;
  }

  @Override
  public final void d(int paramInt) {
      // 연결이 중단되면 현재 client 의 연결을 끊음
    this.client.disconnect();
  }

    // 연결이 이루어지면 client와 핸들러를 연결시킴
  @Override
  public final void f() {
    // Throws NullPointerException if client was never assigned.
    this.client.attach(this);
  }

  @Override
  public final void g(ConnectionStatus paramConnectionResult) {
    // The listener must be a ConnectionManager.ClientConnection; any other type throws
    // ClassCastException here, and a null listener fails on the next call.
    ConnectionManager.ClientConnection connection = (ConnectionManager.ClientConnection)this.listener;
    connection.onConnectionFailed(paramConnectionResult);
  }

}
