/*
 * A non-pausing screen that lays out one perk tree for a form group in columns by required attuner
 * level, lets the player pan and zoom it, select a node and ask the server to unlock it. init
 * takes the first tree the registry returns, builds node positions in a virtual space centred on
 * the node window, and creates the gain button. update takes fresh tier, unlocked perks and status
 * from outside and re-checks the button. render recomputes the panel origin each frame, then draws
 * the player preview, tier lines, edges, nodes and the selected perk's details. The mouse handlers
 * share the camera offset and scale, which virtualX and virtualY invert for hit-testing.
 */
package github.com.gengyoubo.sscnf.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import github.com.gengyoubo.sscnf.api.registry.Perk;
import github.com.gengyoubo.sscnf.api.registry.PerkTree;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.network.UnlockPerkPacket;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

public final class FormUpgradeScreen extends Screen {
    private static final String KEY = "screen.shape-shifter-curse.form_attuner.";
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/gui/shape_shifter_tuner_ui.png");
    private static final ResourceLocation PERK_ATLAS = ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/perk/textures.png");
    private static final int TEXTURE_WIDTH = 454, TEXTURE_HEIGHT = 190, PANEL_WIDTH = 420, PANEL_HEIGHT = 190;
    private static final int PERK_UI_X = 110, PERK_UI_Y = 8, PERK_UI_VIEW_Y = 20, PERK_UI_WIDTH = 200, PERK_UI_HEIGHT = 174;
    private static final int FRAME_U = 434, GAINED_V = 112, SELECTED_V = 72, NOT_GAINED_V = 132, CAN_NOT_GAIN_V = 152, DEPEND_V = 92;
    private static final int XP_ICON_V = 17, ITEM_ICON_V = 54, LEVEL_ICON_U = 420, LEVEL_LINE_U = 431;
    private static final int NODE_BASE_X = 25, NODE_X_PER_TIER = 50, NODE_Y_PER_INDEX = 28, NODE_RECT = 18;
    private static final int LINE_COLOR = 0xFF9F9F9F, LINE_FROM_OFFSET = -10, LINE_TO_OFFSET = 11;

    /**
     * x and y are virtual coordinates before the camera translate and scale; tier is the perk's
     * required attuner level and picks the column.
     */
    private record NodeLayout(ResourceLocation perkId, int tier, int x, int y) {}
    private int tier; private final ResourceLocation formGroupId; private Set<ResourceLocation> unlockedPerks; private String statusKey;
    private PerkTree tree; private final List<NodeLayout> nodes = new ArrayList<>(); private ResourceLocation nowSelectNode;
    /**
     * lowestTier fixes the leftmost column and maxTier bounds the tier lines; the camera offset is
     * in screen pixels and the scale is kept within 0.25 to 4.
     */
    private int lowestTier, maxTier; private double cameraX, cameraY, cameraScale = 1D; private boolean dragging; private double lastDragX, lastDragY;
    private int baseX, baseY, nodeWindowX, nodeWindowY; private Button gainButton;

    public FormUpgradeScreen(int tier, ResourceLocation formGroupId, Set<ResourceLocation> unlockedPerks, String statusKey) {
        super(Component.translatable(KEY + "title")); this.tier = Math.max(0, tier); this.formGroupId = formGroupId;
        // The perk set is kept as an immutable snapshot, with null turned into an empty set; a
        // negative tier is clamped to 0.
        this.unlockedPerks = Set.copyOf(unlockedPerks == null ? Set.of() : unlockedPerks); this.statusKey = statusKey == null ? "" : statusKey;
    }
    public ResourceLocation formGroupId() { return formGroupId; }
    /**
     * The button is touched only once init has created it; before that, init sets its state
     * itself.
     */
    public void update(int tier, Set<ResourceLocation> unlockedPerks, String statusKey) {
        this.tier = Math.max(0, tier); this.unlockedPerks = Set.copyOf(unlockedPerks == null ? Set.of() : unlockedPerks);
        this.statusKey = statusKey == null ? "" : statusKey;
        if (gainButton != null) gainButton.active = nowSelectNode != null && isSelectable(nowSelectNode);
    }
    @Override protected void init() {
        tree = firstTree(); nodes.clear(); layoutNodes();
        // The panel origin is set here too, or the button would sit where the previous size put it.
        baseX = width / 2 - PANEL_WIDTH / 2; baseY = height / 2 - PANEL_HEIGHT / 2;
        gainButton = addRenderableWidget(Button.builder(Component.translatable(KEY + "gain"), button -> onGain())
                .bounds(baseX + 316, baseY + 164, 91, 14).build());
        gainButton.active = nowSelectNode != null && isSelectable(nowSelectNode);
    }
    /**
     * With no player a null form id is passed. Only the first entry in the returned map's
     * iteration order is used; an empty map gives null, which leaves nodes empty and makes render
     * show the no_skills text.
     */
    private PerkTree firstTree() {
        Map<ResourceLocation, PerkTree> trees = SscJavaRegistries.perkTreesForForm(formGroupId,
                Minecraft.getInstance().player == null ? null : FormManager.current(Minecraft.getInstance().player).id());
        return trees.isEmpty() ? null : trees.values().iterator().next();
    }
    /**
     * A perk missing from the registry counts as tier 0.
     */
    private static int perkTier(ResourceLocation perkId) {
        return SscJavaRegistries.perk(perkId).map(Perk::requiredAttunerLevel).orElse(0);
    }
    private void layoutNodes() {
        if (tree == null) return;
        // lowestTier starts at Integer.MAX_VALUE so that the first perk replaces it.
        lowestTier = Integer.MAX_VALUE; maxTier = 0; Map<Integer, List<ResourceLocation>> columns = new HashMap<>();
        for (ResourceLocation perkId : tree.perks()) {
            int perkTier = perkTier(perkId); lowestTier = Math.min(lowestTier, perkTier); maxTier = Math.max(maxTier, perkTier);
            columns.computeIfAbsent(perkTier, ignored -> new ArrayList<>()).add(perkId);
        }
        // An empty tree resets lowestTier to 0, so columnX does not subtract Integer.MAX_VALUE.
        if (lowestTier == Integer.MAX_VALUE) lowestTier = 0;
        // Sorting by the id string gives a fixed order within each column, whatever order the tree
        // lists its perks in.
        columns.values().forEach(perkList -> perkList.sort(Comparator.comparing(ResourceLocation::toString)));
        for (Map.Entry<Integer, List<ResourceLocation>> column : columns.entrySet()) {
            List<ResourceLocation> perks = column.getValue();
            // Example: three perks give offsets -1, 0, 1 times 28, so y = -28, 0, 28; two perks
            // give -0.5 and 0.5, so y = -14 and 14.
            for (int index = 0; index < perks.size(); index++) {
                int x = columnX(column.getKey());
                // Center each column's nodes vertically around y = 0.
                int y = (int) Math.round((index - (perks.size() - 1) / 2D) * NODE_Y_PER_INDEX);
                nodes.add(new NodeLayout(perks.get(index), column.getKey(), x, y));
            }
        }
    }
    /**
     * Example with lowestTier 1: tier 1 is at -100 + 25 = -75, tier 2 at -25 and tier 3 at 25.
     */
    private int columnX(int perkTier) { return -(PERK_UI_WIDTH / 2) + NODE_BASE_X + NODE_X_PER_TIER * (perkTier - lowestTier); }
    /**
     * render draws the dimmed background itself before the panel, so the background call inside
     * super.render must draw nothing or it would cover the panel.
     */
    @Override public void renderBackground(GuiGraphics g, int mx, int my, float pt) {}
    @Override public void render(GuiGraphics g, int mx, int my, float pt) {
        // The origin is recomputed each frame to follow resizes; the mouse handlers read the node
        // window position stored by the last frame.
        renderTransparentBackground(g); baseX = width / 2 - PANEL_WIDTH / 2; baseY = height / 2 - PANEL_HEIGHT / 2;
        nodeWindowX = baseX + PERK_UI_X; nodeWindowY = baseY + PERK_UI_Y;
        g.blit(TEXTURE, baseX, baseY, 0, 0, PANEL_WIDTH, PANEL_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        // super.render draws the widgets, here the gain button, above the panel texture.
        super.render(g, mx, my, pt);
        drawFormPreview(g, mx, my);
        if (tree == null) g.drawCenteredString(font, Component.translatable(KEY + "no_skills"), nodeWindowX + PERK_UI_WIDTH / 2, nodeWindowY + 87, 0xFFD2C2E8);
        else { drawTierLines(g); drawTree(g, mx, my); }
        if (nowSelectNode != null) drawInfo(g, nowSelectNode, mx, my);
        // Status keys ending in ".success" are drawn green and all others red.
        if (!statusKey.isBlank()) g.drawCenteredString(font, Component.translatable(statusKey), width / 2, baseY - 12,
                statusKey.endsWith(".success") ? 0xFF9CFFB0 : 0xFFFF9C9C);
    }
    private void drawFormPreview(GuiGraphics g, int mx, int my) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;
        int viewportX = baseX + 8, viewportY = baseY + 30, size = 50;
        InventoryScreen.renderEntityInInventoryFollowsMouse(g, viewportX, viewportY, viewportX + 100, viewportY + 130,
                size, 0.0625F, mx, my, player);
    }
    private int centerX() { return nodeWindowX + PERK_UI_WIDTH / 2; }
    /**
     * The virtual y = 0 row sits 87 pixels below the top of the node window.
     */
    private int centerY() { return nodeWindowY + 87; }
    private void drawTierLines(GuiGraphics g) {
        g.enableScissor(nodeWindowX, nodeWindowY, nodeWindowX + PERK_UI_WIDTH, nodeWindowY + PERK_UI_HEIGHT);
        RenderSystem.enableBlend(); RenderSystem.defaultBlendFunc();
        // Lines run from tier 1 to maxTier whatever lowestTier is; they follow the camera's X
        // offset and scale but always span the full window height. Tiers 1 to 10 take an 11-pixel
        // icon cell from the texture strip, and higher tiers get a grey square.
        for (int tierIndex = 1; tierIndex <= maxTier; tierIndex++) {
            // Example: camera at 0, scale 1, lowestTier 1, tier 1 gives columnX -75 + 1, so the
            // line is centred 74 pixels left of centerX.
            float lineCenter = (float) (centerX() + cameraX + cameraScale * (columnX(tierIndex) + 1F));
            int lineLeftX = Math.round(lineCenter - 0.5F);
            g.blit(TEXTURE, lineLeftX - 1, nodeWindowY, LEVEL_LINE_U, 0, 3, PERK_UI_HEIGHT, TEXTURE_WIDTH, TEXTURE_HEIGHT);
            int iconX = lineLeftX - 5, iconY = nodeWindowY + 5;
            if (tierIndex <= 10) g.blit(TEXTURE, iconX, iconY, LEVEL_ICON_U, (tierIndex - 1) * 11, 11, 11, TEXTURE_WIDTH, TEXTURE_HEIGHT);
            else g.fill(iconX, iconY, iconX + 11, iconY + 11, LINE_COLOR);
        }
        RenderSystem.disableBlend(); g.disableScissor();
    }
    private void drawTree(GuiGraphics g, int mx, int my) {
        // The scissor starts PERK_UI_VIEW_Y below the window top, so panned nodes never cover the
        // tier icon row.
        g.enableScissor(nodeWindowX, nodeWindowY + PERK_UI_VIEW_Y, nodeWindowX + PERK_UI_WIDTH, nodeWindowY + PERK_UI_HEIGHT);
        g.pose().pushPose(); g.pose().translate(centerX() + cameraX, centerY() + cameraY, 0D); g.pose().scale((float) cameraScale, (float) cameraScale, 1F);
        // Edges whose endpoints have no layout are skipped; edges are drawn before nodes so the
        // node frames cover the line ends.
        for (PerkTree.Edge edge : tree.edges()) { NodeLayout dependency = nodeById(edge.from()); NodeLayout node = nodeById(edge.to()); if (dependency != null && node != null) drawDependencyLine(g, node, dependency); }
        for (NodeLayout node : nodes) drawNode(g, node);
        g.pose().popPose(); g.disableScissor();
    }
    private void drawDependencyLine(GuiGraphics g, NodeLayout node, NodeLayout dependency) {
        // The line starts 10 pixels left of the dependent node's centre and ends 11 pixels right
        // of its dependency's centre.
        int x1 = node.x() + LINE_FROM_OFFSET, x2 = dependency.x() + LINE_TO_OFFSET, y1 = node.y(), y2 = dependency.y();
        // Dependencies that skip a tier get a short dashed stub instead of a full connector.
        if (node.tier() - 1 != dependency.tier()) {
            int dashLength = 15, lastPixelX = x1;
            // i takes 0, 3, 6, 9, 12, giving 2-pixel dashes with 1-pixel gaps out to 14 pixels
            // left of x1; the 1-by-3 tick after them sits two pixels past the last dash.
            for (int i = 0; i < dashLength; i += 3) { int to = Math.min(i + 2, dashLength); g.fill(x1 - to, y1, x1 - i, y1 + 1, LINE_COLOR); lastPixelX = x1 - to; }
            g.fill(lastPixelX - 2, y1 - 1, lastPixelX - 1, y1 + 2, LINE_COLOR);
            return;
        }
        // Elbow connector: horizontal to halfX, vertical between the rows, horizontal to the
        // dependency; each +1 lets a fill include its end pixel.
        int halfX = (x1 + x2) / 2;
        g.fill(Math.min(x1, halfX), y1, Math.max(x1, halfX) + 1, y1 + 1, LINE_COLOR);
        g.fill(halfX, Math.min(y1, y2), halfX + 1, Math.max(y1, y2) + 1, LINE_COLOR);
        g.fill(Math.min(x2, halfX), y2, Math.max(x2, halfX) + 1, y2 + 1, LINE_COLOR);
    }
    private void drawNode(GuiGraphics g, NodeLayout node) {
        int posX = node.x(), posY = node.y();
        // The base frame shows the unlock state; a selected or dependency frame is then drawn over
        // it.
        if (unlockedPerks.contains(node.perkId())) frame(g, posX, posY, GAINED_V);
        else if (!isAvailable(node.perkId())) frame(g, posX, posY, CAN_NOT_GAIN_V);
        else frame(g, posX, posY, NOT_GAINED_V);
        if (nowSelectNode != null) {
            if (node.perkId().equals(nowSelectNode)) frame(g, posX, posY, SELECTED_V);
            else if (tree.previous(nowSelectNode).contains(node.perkId())) frame(g, posX, posY, DEPEND_V);
        }
        Perk perk = SscJavaRegistries.perk(node.perkId()).orElse(null);
        // Atlas cells are 16 pixels, so iconX 2 and iconY 1 read u 32, v 16 from the 512x512
        // atlas; a negative coordinate falls back to the perk's own texture.
        if (perk != null && perk.iconX() >= 0 && perk.iconY() >= 0) {
            g.blit(PERK_ATLAS, posX - 7, posY - 7, perk.iconX() * 16, perk.iconY() * 16, 16, 16, 512, 512);
        } else g.blit(perkIcon(node.perkId()), posX - 7, posY - 7, 0, 0, 16, 16, 16, 16);
    }
    private static void frame(GuiGraphics g, int posX, int posY, int v) { g.blit(TEXTURE, posX - 9, posY - 9, FRAME_U, v, 20, 20, TEXTURE_WIDTH, TEXTURE_HEIGHT); }
    private void drawInfo(GuiGraphics g, ResourceLocation perkId, int mx, int my) {
        Perk perk = SscJavaRegistries.perk(perkId).orElse(null);
        Component name = Component.translatable(perkKey(perkId, "name"));
        // The name is cut to 91 pixels and centred in a 91-pixel column, the same width as the
        // gain button.
        String shownName = font.plainSubstrByWidth(name.getString(), 91);
        g.drawString(font, shownName, baseX + 316 + (91 - font.width(shownName)) / 2, baseY + 15, 0xFFFFFFFF, false);
        List<FormattedCharSequence> lines = font.split(Component.translatable(perkKey(perkId, "description")), 98);
        int ly = baseY + 34;
        // At most 110 / lineHeight lines are drawn; a 9-pixel line height allows 12.
        for (int i = 0; i < Math.min(lines.size(), 110 / font.lineHeight); i++, ly += font.lineHeight) g.drawString(font, lines.get(i), baseX + 314, ly, 0xFFFFFFFF, false);
        // An unregistered perk still shows its name and description but no cost.
        if (perk == null) return;
        int iconX = baseX + 315, iconY = baseY + 144;
        Component amount;
        // Cost priority: a not-implemented message, then an item cost when it is positive and an
        // item is set, else experience points if positive, otherwise experience levels.
        if (!perk.implemented()) amount = Component.translatable(KEY + "purchase.not_implemented");
        else if (perk.itemCost() > 0 && perk.costItem() != null) {
            g.blit(TEXTURE, iconX, iconY, FRAME_U, ITEM_ICON_V, 18, 18, TEXTURE_WIDTH, TEXTURE_HEIGHT);
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(perk.costItem()));
            g.renderItem(stack, iconX + 1, iconY + 1);
            if (mx > iconX && mx < iconX + 18 && my > iconY && my < iconY + 18) g.renderTooltip(font, stack, mx, my);
            amount = Component.literal(String.valueOf(perk.itemCost()));
        } else { g.blit(TEXTURE, iconX, iconY, FRAME_U, XP_ICON_V, 18, 18, TEXTURE_WIDTH, TEXTURE_HEIGHT);
            amount = Component.literal(String.valueOf(perk.experiencePoints() > 0 ? perk.experiencePoints() : perk.experienceLevels())); }
        g.drawString(font, amount, baseX + 334, baseY + 145 + (17 - font.lineHeight) / 2 + 1, 0xFFFFFFFF, false);
    }
    private boolean isAvailable(ResourceLocation perkId) { return unlockedPerks.contains(perkId) || isSelectable(perkId); }
    private boolean isSelectable(ResourceLocation perkId) {
        Perk perk = SscJavaRegistries.perk(perkId).orElse(null);
        // Selectable means registered, implemented, not yet unlocked, within the current tier, and
        // with every prerequisite already unlocked.
        return perk != null && perk.implemented() && !unlockedPerks.contains(perkId) && perk.requiredAttunerLevel() <= tier && unlockedPerks.containsAll(tree.previous(perkId));
    }
    @Override public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Widgets such as the gain button take the click first.
        if (super.mouseClicked(mouseX, mouseY, button)) return true;
        if (button == 0 && tree != null && insideNodeWindow(mouseX, mouseY)) {
            // A click on empty space clears the selection; any left click inside the window also
            // starts a drag.
            NodeLayout node = nodeAtScreen(mouseX, mouseY); nowSelectNode = node == null ? null : node.perkId();
            gainButton.active = node != null && isSelectable(node.perkId()); dragging = true; lastDragX = mouseX; lastDragY = mouseY; return true;
        }
        return false;
    }
    @Override public boolean mouseDragged(double mouseX, double mouseY, int button, double dx, double dy) {
        // Panning moves by the cursor delta in screen pixels; outside the window it stops, but
        // dragging stays set until release.
        if (dragging && insideNodeWindow(mouseX, mouseY)) { cameraX += mouseX - lastDragX; cameraY += mouseY - lastDragY; lastDragX = mouseX; lastDragY = mouseY; return true; }
        return super.mouseDragged(mouseX, mouseY, button, dx, dy);
    }
    @Override public boolean mouseReleased(double mouseX, double mouseY, int button) { dragging = false; return super.mouseReleased(mouseX, mouseY, button); }
    @Override public boolean mouseScrolled(double mouseX, double mouseY, double dx, double delta) {
        if (!insideNodeWindow(mouseX, mouseY)) return super.mouseScrolled(mouseX, mouseY, dx, delta);
        // Each scroll notch multiplies or divides the scale by 1.1 within 0.25 to 4; at a limit
        // the event is consumed without moving the camera.
        double oldScale = cameraScale, newScale = Math.max(0.25D, Math.min(4D, oldScale * Math.pow(1.1D, delta)));
        if (newScale == oldScale) return true;
        // Zoom around the cursor: keep the point under the mouse fixed.
        double worldX = (mouseX - centerX() - cameraX) / oldScale, worldY = (mouseY - centerY() - cameraY) / oldScale;
        cameraX = mouseX - centerX() - worldX * newScale; cameraY = mouseY - centerY() - worldY * newScale; cameraScale = newScale; return true;
    }
    /**
     * The button stays disabled after sending until update reports a state where the selection is
     * selectable again.
     */
    private void onGain() { if (nowSelectNode != null && isSelectable(nowSelectNode)) { PacketDistributor.sendToServer(new UnlockPerkPacket(nowSelectNode)); gainButton.active = false; } }
    private boolean insideNodeWindow(double mouseX, double mouseY) { return mouseX >= nodeWindowX && mouseX < nodeWindowX + PERK_UI_WIDTH && mouseY >= nodeWindowY && mouseY < nodeWindowY + PERK_UI_HEIGHT; }
    private NodeLayout nodeAtScreen(double mouseX, double mouseY) {
        int vX = virtualX(mouseX), vY = virtualY(mouseY);
        // Each hit box covers x - 8 up to x + 10 exclusive, 18 pixels, and the same for y; the
        // first matching node in list order wins.
        for (NodeLayout node : nodes) if (vX >= node.x() - 8 && vX < node.x() + NODE_RECT - 8 && vY >= node.y() - 8 && vY < node.y() + NODE_RECT - 8) return node;
        return null;
    }
    private NodeLayout nodeById(ResourceLocation perkId) { for (NodeLayout node : nodes) if (node.perkId().equals(perkId)) return node; return null; }
    /**
     * floor, not a cast, so negative virtual coordinates round down: -0.5 becomes -1, not 0.
     */
    private int virtualX(double screenX) { return (int) Math.floor((screenX - centerX() - cameraX) / cameraScale); }
    private int virtualY(double screenY) { return (int) Math.floor((screenY - centerY() - cameraY) / cameraScale); }
    private ResourceLocation perkIcon(ResourceLocation perkId) {
        ResourceLocation icon = ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/perk/" + perkId.getPath() + ".png");
        // The perk's own texture is used only if the resource manager has it; otherwise a shared
        // fallback icon is shown.
        return Minecraft.getInstance().getResourceManager().getResource(icon).isPresent() ? icon
                : ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/perk/system/select.png");
    }
    private static String perkKey(ResourceLocation perkId, String suffix) {
        // Example: perk a:b with suffix "description" tries "ssc_perk.a.b.desc" first and falls
        // back to "perk.a.b.description".
        String builtin = "ssc_perk." + perkId.getNamespace() + "." + perkId.getPath() + "." + (suffix.equals("description") ? "desc" : suffix);
        return I18n.exists(builtin) ? builtin : "perk." + perkId.getNamespace() + "." + perkId.getPath() + "." + suffix;
    }
    @Override public boolean isPauseScreen() { return false; }
}
