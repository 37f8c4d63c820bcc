/*
 * Checked exception with only a message; SPXRuntime passes it alongside posted messages.
 */
package com.brarevio.v4.exceptions;

public class SPXException extends Exception
{
  public SPXException(String message)
  {
    super(message);
  }
}
