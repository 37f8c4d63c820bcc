/*
 * Immutable message holding an id, a method name and a payload; a null method marks a response.
 */
package com.brarevio.internal.runtime;

public class SPXRpc
{
  public final String id;
  public final String method;
  public final Object data;

  public SPXRpc(String id, String method, Object data)
  {
    this.id = id;
    this.method = method;
    this.data = data;
  }

  public boolean isResponse() {
    return method == null;
  }
}
