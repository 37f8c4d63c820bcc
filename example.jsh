import com.brarevio.internal.runtime.*;
var runtime = new SPXRuntime();
runtime.registerObserver((rpc, error) -> {
  if (rpc.isResponse()) return false;
  runtime.postMessage(new SPXRpc(rpc.id, null, rpc.data.toString().toUpperCase()));
  return true;
});
System.out.println(new SPXRpcTask(new SPXRpc("1", "upper", "hello"), runtime).get().data);
/exit
