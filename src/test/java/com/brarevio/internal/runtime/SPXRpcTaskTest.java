/*
 * Checks that tasks sharing one runtime get only responses whose id matches, that a posted error
 * fails its task, and that an id can be reused.
 */
package com.brarevio.internal.runtime;

import static org.junit.Assert.*;

import com.brarevio.v4.exceptions.SPXException;
import org.junit.Test;

public class SPXRpcTaskTest
{
  /**
   * The timeout fails the test instead of hanging if a response is never delivered to get.
   */
  @Test(timeout = 1000)
  public void routesByIdAndRejectsOnError() throws Exception {
    SPXRuntime runtime = new SPXRuntime();
    SPXRpcTask first = new SPXRpcTask(new SPXRpc("1", "a", null), runtime);
    SPXRpcTask second = new SPXRpcTask(new SPXRpc("2", "b", null), runtime);
    runtime.postMessage(new SPXRpc("2", null, "two"));
    runtime.postMessage(new SPXRpc("1", null, null), new SPXException("failed"));
    assertEquals("two", second.get().data);
    assertTrue(first.isCompletedExceptionally());
    // Id 1 is reused after the first task failed, and the new task should receive the next
    // response.
    SPXRpcTask third = new SPXRpcTask(new SPXRpc("1", "c", null), runtime);
    runtime.postMessage(new SPXRpc("1", null, "one"));
    assertEquals("one", third.get().data);
  }
}
