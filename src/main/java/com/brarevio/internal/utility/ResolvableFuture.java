/*
 * CompletableFuture whose resolve and reject complete it with a value or with a typed exception.
 */
package com.brarevio.internal.utility;

import java.util.concurrent.CompletableFuture;

public class ResolvableFuture<T, E extends Exception> extends CompletableFuture<T>
{
  public void resolve(T value) {
    complete(value);
  }

  public void reject(E error) {
    completeExceptionally(error);
  }
}
