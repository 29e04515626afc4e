// Stand-in for Fabric API's LootTableSource: where a loot table came from (the stand-in only builds vanilla ones).
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA
}
