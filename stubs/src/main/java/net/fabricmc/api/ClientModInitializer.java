// Stand-in for Fabric Loader (stubs/), not the real loader: what a client entrypoint implements.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
