/*
 * Sends one RPC through the runtime and settles a future with the reply whose id matches. The
 * constructor registers a handler, then posts the request; the handler rejects on error or
 * resolves on a response, and either path unregisters it.
 */
package com.brarevio.internal.runtime;

import com.brarevio.internal.utility.ResolvableFuture;
import com.brarevio.v4.exceptions.SPXException;

public class SPXRpcTask extends ResolvableFuture<SPXRpc, SPXException>
{
  private final SPXRpc _msg;
  private final SPXRuntime _bridge;

  private SPXRuntime.MessageHandler _messageHandler;

  public SPXRpcTask(SPXRpc rpc, final SPXRuntime bridge)
  {
    super();

    _msg = rpc;
    _bridge = bridge;

    _messageHandler = new SPXRuntime.MessageHandler() {
      @Override
      public boolean onMessage(SPXRpc rpc, SPXException error) {
        if (rpc != null && rpc.id.equals(_msg.id)) {
          if (error != null) {
            _bridge.unregisterObserver(this);
            reject(error);
            return true;
          } else if (rpc.isResponse()) {
            resolve(rpc);
            return true;
          }
        }
        return false;
      }
    };
    // The handler is registered before posting, so an early reply still finds it.
    bridge.registerObserver(_messageHandler);
    bridge.postMessage(rpc);
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    if (_messageHandler != null) {
      _bridge.unregisterObserver(_messageHandler);
    }
    _messageHandler = null;
  }

  @Override
  public synchronized void resolve(SPXRpc value) {
    if (_messageHandler != null) {
      _bridge.unregisterObserver(_messageHandler);
    }
    // Clearing the field stops finalize from unregistering a second time.
    _messageHandler = null;
    super.resolve(value);
  }
}
