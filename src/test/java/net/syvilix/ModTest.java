/*
 * Drives the mod's features the way a player would, on an in-memory ServerLevel and ServerPlayer
 * and the single Minecraft client, after standin.Launcher.load has registered the mod once for the
 * class. Helpers place a block at POS with its BlockItem, use it with the main hand, and render a
 * screen into an image to compare pixel colours. JUnit makes a new instance per test, so the level
 * and the player are fresh each time, while the registries and the Minecraft instance carry over
 * between tests.
 */
package net.syvilix;

import static net.minecraft.world.item.Items.*;
import static net.syvilix.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.syvilix.block.*;
import net.syvilix.block.entity.CoffeeMachineBlockEntity;
import net.syvilix.client.LaptopTerminalScreen;
import net.syvilix.entity.SeatEntity;
import net.syvilix.item.*;
import net.syvilix.screen.*;
import org.junit.jupiter.api.*;

/** Each job as a player does it, on the mod as the launcher loads it. */
class ModTest {
    /**
     * Every placement and use targets this spot; the chair test's seat at x 10.5, z -2.5 is its
     * centre.
     */
    static final BlockPos POS = new BlockPos(10, 64, -3);
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);

    /**
     * Static, so registration happens once before any test; lookups such as COFFEE_BEANS.get()
     * depend on it.
     */
    @BeforeAll
    static void load() throws Exception { standin.Launcher.load(); }

    /** Places the block with its item, as a player looking along yRot (90 looks west). */
    static BlockState place(Level level, Block block, float yRot) {
        // A separate Player only carries the yaw: 90, 180 and 270 lead to EAST, SOUTH and WEST
        // blocks in the tests.
        Player player = new Player(level);
        player.m_146922_(yRot);
        ((BlockItem) block.m_5456_()).m_40576_(new BlockPlaceContext(level, player, POS));
        return level.m_8055_(POS);
    }

    static InteractionResult use(Level level, Player player) {
        BlockState state = level.m_8055_(POS);
        // The hit result is null, so only blocks whose use ignores it can be tested this way.
        return state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    /** Renders the screen at the given size and checks pixels given as x, y and colour. */
    static void assertPixels(Screen screen, int width, int height, int... pixels) {
        screen.m_6575_(Minecraft.m_91087_(), width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        // The PoseStack wraps the image's Graphics2D, so whatever the screen draws lands in the
        // image.
        screen.m_86412_(new PoseStack(image.createGraphics()), 0, 0, 0);
        // Values come in threes: (126, 47, 0xFFC6C6C6) means pixel 126,47 must read that ARGB
        // colour; a count not divisible by three runs past the array.
        for (int i = 0; i < pixels.length; i += 3) assertEquals(pixels[i + 2], image.getRGB(pixels[i], pixels[i + 1]));
    }

    @Test
    void launcherLoadsTheMod() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        standin.Launcher.print(new PrintStream(out, true));
        List<String> lines = out.toString().lines().toList();
        // Exact counts, so adding or dropping any block or item of the mod fails here until the
        // number is changed.
        assertEquals(8, lines.stream().filter(l -> l.startsWith("block itmodminecraft:")).count());
        assertEquals(14, lines.stream().filter(l -> l.startsWith("item itmodminecraft:")).count());
        // Used as the joiner, so each tab line lists full ids in order, e.g.
        // [itmodminecraft:coffee_beans, itmodminecraft:espresso, ...]; reordering a tab breaks the
        // match.
        String mod = ", itmodminecraft:";
        assertTrue(lines.containsAll(List.of("block_entity_type itmodminecraft:coffee_machine_be", "menu itmodminecraft:coffee_machine_menu",
                "entity_type itmodminecraft:seat", "painting_variant itmodminecraft:best_programmer",
                "tab food_and_drinks [itmodminecraft:" + String.join(mod, "coffee_beans", "espresso", "latte", "cappuccino", "ice_coffee", "pizza_box", "pizza_slice]"),
                "tab functional_blocks [itmodminecraft:" + String.join(mod, "coffee_machine", "laptop", "macbook", "gamer_chair", "white_gamer_chair", "debug_duck]"),
                "tab combat [itmodminecraft:programmer_hoodie]", "screen itmodminecraft:coffee_machine_menu net.syvilix.screen.CoffeeMachineScreen",
                "renderer itmodminecraft:seat minecraft:textures/misc/white.png", "config COMMON net.minecraftforge.common.ForgeConfigSpec")), out.toString());
    }

    @Nested
    class CoffeeMachine {
        CoffeeMachineBlockEntity machine;

        @BeforeEach
        void placeMachine() {
            assertEquals(Direction.EAST, place(level, ModBlocks.COFFEE_MACHINE.get(), 90).m_61143_(CoffeeMachineBlock.FACING));
            machine = (CoffeeMachineBlockEntity) level.m_7702_(POS);
        }

        /** Puts three of each input in and lets the level tick. */
        void brew(Item water, Item extra, int ticks) {
            // Slot 0 gets the first argument, slot 1 coffee beans, slot 2 the extra and slot 3
            // f_42590_; slot 4, the output, is left as it was.
            Item[] inputs = {water, COFFEE_BEANS.get(), extra, f_42590_};
            for (int slot = 0; slot < 4; slot++) machine.m_6836_(slot, new ItemStack(inputs[slot], 3));
            // Each level tick advances the machine one step: brew(..., 30) later leaves progress
            // at exactly 30.
            for (int i = 0; i < ticks; i++) level.tick();
        }

        boolean holds(int slot, Item item, int count) {
            return machine.m_8020_(slot).m_150930_(item) && machine.m_8020_(slot).m_41613_() == count;
        }

        @Test
        void openAndBrew() {
            use(level, player);
            assertSame(machine, ((CoffeeMachineMenu) player.f_36096_).blockEntity);
            CoffeeMachineScreen screen = (CoffeeMachineScreen) Minecraft.m_91087_().f_91080_;
            assertSame(machine, screen.m_6262_().blockEntity);
            brew(f_42447_, f_41852_, 50);
            // The panel is at (125, 46); at 50 of 100 ticks the arrow is 12 of its 24 pixels.
            assertPixels(screen, 427, 240, 126, 47, 0xFFC6C6C6, 226, 116, 0xFF6B3E26, 227, 116, 0xFFC6C6C6,
                    126, 176, 0xFF262626, 277, 173, 0xFF373737);
            // Another 50 ticks complete the 100-tick brew: one espresso appears, and one bean and
            // one f_42590_ are used.
            brew(f_42447_, f_41852_, 50);
            assertTrue(holds(4, ESPRESSO.get(), 1) && holds(0, f_42446_, 1) && holds(1, COFFEE_BEANS.get(), 2) && holds(3, f_42590_, 2));
        }

        @Test
        void extrasAndStops() {
            Item[][] cases = {{f_42455_, LATTE.get(), f_42446_}, {f_42501_, CAPPUCCINO.get(), f_42501_},
                    {f_41980_, ICE_COFFEE.get(), f_41980_}, {f_42446_, ESPRESSO.get(), f_42446_}};
            for (Item[] c : cases) {
                // Clears every slot so the previous case's drink in slot 4 cannot block this one.
                machine.m_6211_();
                brew(f_42589_, c[0], 100);
                // Expected count in slot 2: 1 for the f_42455_ case, whose leftover is one
                // f_42446_; 3 for f_42446_, which is not used; 2 for the others, which use one.
                assertTrue(holds(4, c[1], 1) && holds(2, c[2], c[0] == f_42455_ ? 1 : c[0] == f_42446_ ? 3 : 2) && holds(0, f_42590_, 1));
            }
            brew(f_42447_, f_41852_, 50);
            // Taking slot 1 out halfway and ticking once drops progress from 50 to 0.
            machine.m_8016_(1);
            level.tick();
            assertEquals(0, machine.progress);
            // A different drink, or 16 espresso, in the output stops brewing: after 120 ticks slot
            // 3 still holds all three f_42590_.
            for (ItemStack out : new ItemStack[] {new ItemStack(LATTE.get()), new ItemStack(ESPRESSO.get(), 16)}) {
                machine.m_6836_(4, out);
                brew(f_42447_, f_41852_, 120);
                assertTrue(holds(3, f_42590_, 3));
            }
        }

        @Test
        void shiftClickSaveHandlerAndDrops() {
            CoffeeMachineMenu menu = new CoffeeMachineMenu(1, player.m_150109_(), machine);
            machine.m_6836_(4, new ItemStack(ESPRESSO.get(), 2));
            // Shift-clicking the output moves both espresso into the player's slots, and they land
            // in menu slot 13, as the next move shows.
            menu.m_7648_(player, 4);
            machine.m_6836_(4, new ItemStack(ESPRESSO.get()));
            menu.m_7648_(player, 13);
            // Back from the hotbar, it goes to the first input slot, not onto the espresso in the output.
            assertTrue(holds(0, ESPRESSO.get(), 2) && holds(4, ESPRESSO.get(), 1));
            // brew overwrites slots 0 to 3, keeps the single espresso in slot 4, and stops after
            // 30 of the 100 ticks.
            brew(f_42447_, f_42446_, 30);

            CoffeeMachineBlockEntity loaded = new CoffeeMachineBlockEntity(POS, level.m_8055_(POS));
            loaded.m_142466_(machine.m_187482_());
            assertEquals(30, loaded.progress);
            // holds reads the original machine, so this compares each of its five slots with the
            // loaded copy's item and count.
            for (int i = 0; i < 5; i++) assertTrue(holds(i, loaded.m_8020_(i).m_41720_(), loaded.m_8020_(i).m_41613_()));

            var capability = machine.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
            IItemHandler handler = capability.orElse(null);
            // Slot 1 had three beans from brew, and one more makes four in the menu's slot 1, so
            // the handler and the menu share the machine's slots.
            handler.insertItem(1, new ItemStack(COFFEE_BEANS.get()), false);
            assertEquals(4, menu.f_38839_.get(1).m_7993_().m_41613_());
            // Asking for 64 yields only the four present and leaves the slot empty.
            assertTrue(handler.extractItem(1, 64, false).m_41613_() == 4 && !menu.f_38839_.get(1).m_6657_());

            // POS is at z -3: z 6 is 9 blocks off and fails, z 5 is 8 blocks off and passes.
            player.m_6034_(10, 64, 6);
            assertFalse(menu.m_6875_(player));
            player.m_6034_(10, 64, 5);
            assertTrue(menu.m_6875_(player));
            // Replacing the machine with another block, flag 3, runs the removal: the capability
            // goes away, the menu stops being valid and the slots spill.
            level.m_7731_(POS, Blocks.f_50075_.m_49966_(), 3);
            assertFalse(capability.isPresent() || menu.m_6875_(player));
            // Four stacks drop because slot 1 was emptied above; the third entity holds slot 3's
            // f_42590_, so the drops follow slot order.
            assertEquals(4, level.entities.size());
            assertTrue(((ItemEntity) level.entities.get(2)).m_32055_().m_150930_(f_42590_));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void eatAndDrink() {
        // Each row holds the item supplier, the food gained, then the effect, its duration in
        // ticks and its amplifier; beans and the pizza slice have only the first two and give no
        // effect.
        Object[][] foods = {{ESPRESSO, 2, MobEffects.f_19596_, 600, 1}, {LATTE, 4, MobEffects.f_19605_, 200, 0},
                {CAPPUCCINO, 5, MobEffects.f_19601_, 200, 1}, {ICE_COFFEE, 3, MobEffects.f_19607_, 1200, 0},
                {COFFEE_BEANS, 1}, {PIZZA_SLICE, 3}};
        for (Object[] food : foods) {
            Item item = ((Supplier<Item>) food[0]).get();
            // Food is reset to 10 before each item, so espresso must read 12 and the pizza slice
            // 13.
            player.m_36324_().m_38705_(10);
            ItemStack stack = new ItemStack(item, 2);
            item.m_5922_(stack, level, player);
            assertEquals(List.of(10 + (int) food[1], 1), List.of(player.m_36324_().m_38702_(), stack.m_41613_()));
            if (food.length == 2) continue;
            assertEquals(new MobEffectInstance((MobEffect) food[2], (int) food[3], (int) food[4]), player.m_21124_((MobEffect) food[2]));
            assertTrue(player.m_36391_(item.m_41473_().m_38747_()) && item.m_6164_(stack) == UseAnim.DRINK);
        }
        // On a client-side level the latte still runs its food step but must give no effect.
        Player client = new Player(new Level(true));
        LATTE.get().m_5922_(new ItemStack(LATTE.get()), client.f_19853_, client);
        assertNull(client.m_21124_(MobEffects.f_19605_));
    }

    @Test
    void coffeeBushGrowsAndIsPicked() {
        assertEquals(ModBlocks.COFFEE_BUSH.get().m_49966_(), place(level, ModBlocks.COFFEE_BUSH.get(), 0));
        assertEquals(InteractionResult.PASS, use(level, player));
        // Four growth calls from age 0: the first three reach 3, m_6724_ is true only before those
        // three, and the fourth changes nothing.
        for (int tick = 0; tick < 4; tick++) {
            BlockState state = level.m_8055_(POS);
            assertEquals(tick < 3, state.m_60734_().m_6724_(state));
            state.m_60734_().m_213898_(state, level, POS, level.f_46441_);
        }
        assertEquals(3, level.m_8055_(POS).m_61143_(CoffeeBushBlock.AGE));
        use(level, player);
        assertEquals(1, level.m_8055_(POS).m_61143_(CoffeeBushBlock.AGE));
        // The first entity in the level is the bean stack the pick dropped; its size is 1 or 2 at
        // random.
        ItemStack beans = ((ItemEntity) level.entities.get(0)).m_32055_();
        assertTrue(beans.m_150930_(COFFEE_BEANS.get()) && beans.m_41613_() >= 1 && beans.m_41613_() <= 2);
    }

    @Test
    void gamerChairsSeatThePlayer() {
        for (Block chair : List.of(ModBlocks.GAMER_CHAIR.get(), ModBlocks.WHITE_GAMER_CHAIR.get())) {
            BlockState state = place(level, chair, 180);
            assertEquals(Direction.SOUTH, state.m_61143_(GamerChairBlock.FACING));
            // Facing south, the backrest stands on the north edge.
            AABB back = chair.m_5940_(state, level, POS, null).m_83299_().get(1);
            assertEquals(List.of(2 / 16.0, 4 / 16.0, 22 / 16.0), List.of(back.f_82290_, back.f_82293_, back.f_82292_));
            use(level, player);
            SeatEntity seat = (SeatEntity) level.entities.get(0);
            // 64.35 is POS's y of 64 plus 0.35; x 10.5 and z -2.5 below are POS's 10 and -3 plus
            // 0.5, the block's centre.
            assertEquals(64.35, seat.m_20186_(), 1e-9);
            assertEquals(List.of(10.5, -2.5, List.of(player)), List.of(seat.m_20185_(), seat.m_20189_(), seat.m_20197_()));
            // An occupied chair turns away a second player.
            assertEquals(InteractionResult.PASS, use(level, new Player(level)));
            player.m_8127_();
            // After the rider leaves, one level tick removes the empty seat.
            level.tick();
            assertTrue(level.entities.isEmpty());
        }
        use(level, player);
        SeatEntity left = (SeatEntity) level.entities.get(0);
        player.m_8127_();
        // Using the chair again before any tick marks the old seat m_213877_ and seats the player
        // on a new one, second in the list.
        use(level, player);
        assertTrue(left.m_213877_() && level.entities.get(1).m_20197_().contains(player));
        // Removing the chair block itself also clears its seat on the next tick.
        level.m_7471_(POS, false);
        level.tick();
        assertTrue(level.entities.isEmpty());
    }

    @Test
    void pizzaBoxServesEightSlices() {
        BlockState box = place(level, ModBlocks.PIZZA_BOX.get(), 270);
        assertEquals(Direction.WEST, box.m_61143_(PizzaBoxBlock.FACING));
        // Starting at food 0 makes each gain plain: the opening use gives nothing, and every slice
        // gives 3.
        player.m_36324_().m_38705_(0);
        use(level, player);
        assertTrue(level.m_8055_(POS).m_61143_(PizzaBoxBlock.OPEN) && player.m_36324_().m_38702_() == 0);
        assertEquals(InteractionResult.PASS, use(level, new Player(level)));
        // These are the readings for 8 down to 1 slices left. Each equals slices times 15/8
        // rounded half up: 7 gives 13.125, so 13, and 4 gives 7.5, so 8.
        for (int signal : new int[] {15, 13, 11, 9, 8, 6, 4, 2}) {
            BlockState state = level.m_8055_(POS);
            assertEquals(signal, state.m_60734_().m_6782_(state, level, POS));
            player.m_36324_().m_38705_(0);
            use(level, player);
            assertEquals(3, player.m_36324_().m_38702_());
        }
        // After the eighth slice the box is gone, replaced by f_50016_.
        assertTrue(level.m_8055_(POS).m_60713_(Blocks.f_50016_));
        assertEquals(8, player.stats.stream().filter(Stats.f_12942_::equals).count());
    }

    @Test
    void duckAndHoodie() {
        // Runs on the server level and on a client one, since the message differs by side.
        for (Level side : List.of(level, new Level(true))) {
            Player user = new Player(side);
            side.m_7731_(POS, ModBlocks.DEBUG_DUCK.get().m_49966_(), 3);
            use(side, user);
            Level.PlayedSound quack = side.sounds.get(0);
            assertTrue(quack.sound() == SoundEvents.f_11753_ && quack.pitch() >= 1.4f && quack.pitch() <= 1.6f);
            // A chat message is expected only on the client level; on the server the player gets
            // none.
            assertEquals(side.f_46443_ ? "§eКРЯ!" : null, user.message == null ? null : user.message.getString());
        }
        ArmorItem hoodie = (ArmorItem) PROGRAMMER_HOODIE.get();
        // CHESTPLATE is index 1 of ModArmorMaterials' DEFENSE table, so its defence is 3.
        assertEquals(List.of(ModArmorMaterials.HOODIE, ArmorItem.Type.CHESTPLATE, 1, 3),
                List.of(hoodie.m_40401_(), hoodie.m_266204_(), hoodie.m_41459_(), hoodie.m_40404_()));
    }

    @Nested
    class Laptop {
        static final int GREEN = 0xFF00FF00;
        /**
         * A fresh screen per test, ticked and drawn without being opened through a block.
         */
        LaptopTerminalScreen screen = new LaptopTerminalScreen(Component.m_237115_("screen.itmodminecraft.laptop"));

        @SuppressWarnings("unchecked")
        <T> T field(String name) throws ReflectiveOperationException {
            var field = LaptopTerminalScreen.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(screen);
        }

        void ticks(int count) {
            for (int i = 0; i < count; i++) screen.m_86600_();
        }

        @Test
        void laptopOpensTheTerminal() {
            Minecraft minecraft = Minecraft.m_91087_();
            for (Block laptop : List.of(ModBlocks.LAPTOP.get(), ModBlocks.MACBOOK.get())) {
                // Clearing the screen keeps the first laptop's terminal from passing the second
                // laptop's check.
                minecraft.m_91152_(null);
                for (Level side : List.of(level, new Level(true))) {
                    assertEquals(Direction.EAST, place(side, laptop, 90).m_61143_(LaptopBlock.FACING));
                    use(side, new Player(side));
                    // Only the client-side use leaves a terminal open; the server-side use runs
                    // first, while no screen is set.
                    assertEquals(side.f_46443_, minecraft.f_91080_ instanceof LaptopTerminalScreen);
                }
                assertEquals("screen.itmodminecraft.laptop", minecraft.f_91080_.m_96636_().getString());
                assertFalse(minecraft.f_91080_.m_7043_());
            }
        }

        @Test
        void terminalTypesAndLoops() throws ReflectiveOperationException {
            String[] script = field("SCRIPT");
            List<String> printed = field("printed");
            ticks(3);
            assertEquals(List.of(script[0].substring(0, 3)), printed);
            // Each script line takes its length plus 7 ticks. With L as the first line's length, L
            // + 7 ticks leave that line whole followed by an empty one, and tick L + 8 types the
            // next line's first character.
            ticks(script[0].length() - 3 + 1 + 6);
            assertEquals(List.of(script[0], ""), printed);
            ticks(1);
            assertEquals(script[1].substring(0, 1), printed.get(1));
            int wholeScript = 0;
            for (String line : script) wholeScript += line.length() + 7;
            // This brings the total to the whole script plus one tick: the last line sits at index
            // 16, and index 17 has restarted the first line, so printing loops.
            ticks(wholeScript - script[0].length() - 7);
            assertEquals(List.of(18, script[script.length - 1], script[0].substring(0, 1)), List.of(printed.size(), printed.get(16), printed.get(17)));
        }

        @Test
        void terminalDrawsTheTypedLine() throws ReflectiveOperationException {
            // After L + 10 ticks the first line is complete and the second has its first few
            // characters.
            int first = this.<String[]>field("SCRIPT")[0].length() + 10;
            ticks(first);
            // Frame, title bar, red dot, body; the finished prompt line is green, the next one white.
            assertPixels(screen, 427, 240, 20, 14, 0xFF3A3D45, 70, 22, 0xFF2D2F36, 28, 27, 0xFFFF5F56, 400, 210, 0xFF0B0F0B,
                    29, 41, GREEN, 29, 51, 0xFFFFFFFF);
            // At tick 2000 all 18 kept lines are full and the cursor is on: it ends the last line that fits.
            ticks(2000 - first);
            // Text starts at x 28 and each character is 6 pixels wide, the width Font's m_92895_
            // gives; the cursor sits 3 pixels past the last character.
            int cursorX = 20 + 8 + 6 * this.<List<String>>field("printed").get(17).length() + 3;
            assertPixels(screen, 427, 240, cursorX, 199, GREEN, cursorX, 208, GREEN);
            // At 400 by 200 the cursor is 40 pixels higher at the same x, so only the terminal's
            // vertical placement follows the screen size.
            assertPixels(screen, 400, 200, cursorX, 159, GREEN, cursorX, 168, GREEN);
        }
    }
}
