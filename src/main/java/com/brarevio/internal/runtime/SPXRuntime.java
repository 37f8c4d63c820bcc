/*
 * Passes each posted message, with an optional error, to the registered handlers in registration
 * order until one returns true to claim it.
 */
package com.brarevio.internal.runtime;

import com.brarevio.v4.exceptions.SPXException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SPXRuntime
{
  public interface MessageHandler
  {
    boolean onMessage(SPXRpc rpc, SPXException error);
  }

  private final List<MessageHandler> _observers = new CopyOnWriteArrayList<>();

  public void registerObserver(MessageHandler handler) {
    _observers.add(handler);
  }

  public void unregisterObserver(MessageHandler handler) {
    _observers.remove(handler);
  }

  public void postMessage(SPXRpc rpc) {
    postMessage(rpc, null);
  }

  public void postMessage(SPXRpc rpc, SPXException error) {
    // anyMatch stops at the first handler that returns true, so later handlers never see a claimed
    // message; the copy-on-write list lets handlers unregister during dispatch.
    _observers.stream().anyMatch(handler -> handler.onMessage(rpc, error));
  }
}
