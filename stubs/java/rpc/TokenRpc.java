// Stand-in for Firebase messaging's token RPC, which MultiCallback's branch only checks for.
package rpc;

public class TokenRpc {
}
