// Stand-in for Fabric Loader (stubs/): what a client entrypoint implements.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
