/*
 * Draws the bee sentimonster entity on the client. When a ModelRegistryEvent reaches
 * registerModels, it ties BeeSentimonsterEntity.entity to a factory that builds a MobRenderer
 * around a fresh ModelBeeSentimonster and always returns one texture path. ModelBeeSentimonster
 * builds its whole part tree once, in its constructor. After that, func_225597_a_ rewrites the two
 * wings' first angle from limbSwing and limbSwingAmount, and func_225598_a_ walks the top-level
 * parts in a fixed order. setRotationAngle is the shared helper that writes a part's three angle
 * fields. The wing values it writes in the constructor are the same fields that func_225597_a_
 * later overwrites.
 */
package com.ixtelin.miraculous.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.ixtelin.miraculous.entity.BeeSentimonsterEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class BeeSentimonsterRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once for each renderManager it is handed, and each run builds a new
            // anonymous MobRenderer with its own ModelBeeSentimonster, so no two renderers share a
            // model; 1f is passed as MobRenderer's third constructor argument.
            RenderingRegistry.registerEntityRenderingHandler(BeeSentimonsterEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelBeeSentimonster(), 1f) {
                // func_110775_a ignores its entity argument and builds the same ResourceLocation
                // on every call, so every bee sentimonster uses one texture whatever its state;
                // the string splits at the colon into namespace miraculous and path
                // textures/beesentimonster.png.
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("miraculous:textures/beesentimonster.png");
                }
            });
        }
    }

    /**
     * Each field is one named part. Parts that func_225598_a_ names directly are drawn as roots,
     * and the rest are only linked into the tree through a parent's func_78792_a.
     */
    public static class ModelBeeSentimonster extends EntityModel<Entity> {
        /**
         * func_225598_a_ names eighteen parts: head, neck, body1, body2, body3, stinger, the two
         * wings and the ten legN parents; no other field here appears in it.
         */
        private final ModelRenderer head;
        private final ModelRenderer neck;
        private final ModelRenderer body1;
        private final ModelRenderer body2;
        private final ModelRenderer body3;
        private final ModelRenderer stinger;
        /**
         * bone2 is passed to stinger's func_78792_a and never to func_225598_a_, so stinger is its
         * only link into the drawn tree.
         */
        private final ModelRenderer bone2;
        private final ModelRenderer left_wing;
        private final ModelRenderer right_wing;
        /**
         * No legN parent gets a func_228303_a_ call of its own; it only carries a position, angles
         * and three leg1_N children, so every leg1_N entry is reached through its legN.
         */
        private final ModelRenderer leg1;
        /**
         * The leg1_N fields are numbered straight through rather than per leg: leg1_1 to leg1_3
         * hang under leg1, leg1_4 to leg1_6 under leg2, and so on, up to leg1_28 to leg1_30 under
         * leg10.
         */
        private final ModelRenderer leg1_1;
        private final ModelRenderer leg1_2;
        private final ModelRenderer leg1_3;
        private final ModelRenderer leg2;
        private final ModelRenderer leg1_4;
        private final ModelRenderer leg1_5;
        private final ModelRenderer leg1_6;
        private final ModelRenderer leg3;
        private final ModelRenderer leg1_7;
        private final ModelRenderer leg1_8;
        private final ModelRenderer leg1_9;
        private final ModelRenderer leg4;
        private final ModelRenderer leg1_10;
        private final ModelRenderer leg1_11;
        private final ModelRenderer leg1_12;
        private final ModelRenderer leg5;
        private final ModelRenderer leg1_13;
        private final ModelRenderer leg1_14;
        private final ModelRenderer leg1_15;
        private final ModelRenderer leg6;
        private final ModelRenderer leg1_16;
        private final ModelRenderer leg1_17;
        private final ModelRenderer leg1_18;
        private final ModelRenderer leg7;
        private final ModelRenderer leg1_19;
        private final ModelRenderer leg1_20;
        private final ModelRenderer leg1_21;
        private final ModelRenderer leg8;
        private final ModelRenderer leg1_22;
        private final ModelRenderer leg1_23;
        private final ModelRenderer leg1_24;
        private final ModelRenderer leg9;
        private final ModelRenderer leg1_25;
        private final ModelRenderer leg1_26;
        private final ModelRenderer leg1_27;
        private final ModelRenderer leg10;
        private final ModelRenderer leg1_28;
        private final ModelRenderer leg1_29;
        private final ModelRenderer leg1_30;

        public ModelBeeSentimonster() {
            // Both values are assigned before any new ModelRenderer(this) receives this model, so
            // every part is built from a model that already holds 128 and 128. Every integer pair
            // passed to func_78784_a below stays under 128, the largest being 112 and 76.
            field_78090_t = 128;
            field_78089_u = 128;

            // Every part follows the same steps: new ModelRenderer(this), three floats to
            // func_78793_a, three angles through setRotationAngle, then one or more func_78784_a
            // and func_228303_a_ chains. Children also get a func_78792_a call on their parent
            // between the first two steps and the angles.
            head = new ModelRenderer(this);
            head.func_78793_a(-0.5F, -10.5F, -2.0F);
            setRotationAngle(head, 0.1745F, 0.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-3.5F, -23.2364F, -4.0585F, 7.0F, 7.0F, 10.0F, 0.0F, false);
            // These four head entries form two pairs that differ only in their first float, -2.05
            // against 1.95. That sets each pair 4 apart along x while sharing the 110,73 and
            // 112,76 pairs, and all four have 0 as their fourth float.
            head.func_78784_a(110, 73).func_228303_a_(-2.05F, -22.3718F, -5.168F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(110, 73).func_228303_a_(1.95F, -22.3718F, -5.168F, 0.0F, 1.0F, 1.0F, 0.0F, false);
            head.func_78784_a(112, 76).func_228303_a_(-2.05F, -23.3273F, -7.1319F, 0.0F, 1.0F, 2.0F, 0.0F, false);
            head.func_78784_a(112, 76).func_228303_a_(1.95F, -23.3273F, -7.1319F, 0.0F, 1.0F, 2.0F, 0.0F, false);

            neck = new ModelRenderer(this);
            neck.func_78793_a(-0.5F, -28.8747F, 6.3847F);
            setRotationAngle(neck, -0.2618F, 0.0F, 0.0F);
            // The seventh float of func_228303_a_ changes from part to part: 0.4 on the neck, 0.5
            // on body1, 0.0 on body2 and the stinger, and 1.0 on body3.
            neck.func_78784_a(80, 0).func_228303_a_(-3.5F, -3.5F, -7.0F, 7.0F, 7.0F, 14.0F, 0.4F, false);

            body1 = new ModelRenderer(this);
            body1.func_78793_a(-0.5F, -22.4892F, 19.4244F);
            setRotationAngle(body1, -1.1345F, 0.0F, 0.0F);
            body1.func_78784_a(36, 0).func_228303_a_(-3.5F, 1.3039F, -8.8952F, 7.0F, 7.0F, 10.0F, 0.5F, false);

            body2 = new ModelRenderer(this);
            body2.func_78793_a(-0.5F, -15.2746F, 15.8055F);
            setRotationAngle(body2, -1.3963F, 0.0F, 0.0F);
            body2.func_78784_a(80, 2).func_228303_a_(-3.5F, -3.5F, -7.0F, 7.0F, 7.0F, 10.0F, 0.0F, false);

            body3 = new ModelRenderer(this);
            body3.func_78793_a(-0.5F, -5.4508F, 11.384F);
            setRotationAngle(body3, -2.0071F, 0.0F, 0.0F);
            body3.func_78784_a(38, 27).func_228303_a_(-3.5F, -3.5F, -10.0F, 7.0F, 7.0F, 20.0F, 1.0F, false);

            stinger = new ModelRenderer(this);
            stinger.func_78793_a(-0.5F, 9.5492F, 2.384F);
            setRotationAngle(stinger, 0.5236F, 0.0F, 0.0F);
            stinger.func_78784_a(29, 74).func_228303_a_(-3.5F, -4.933F, -4.4821F, 7.0F, 7.0F, 13.0F, 0.0F, false);
            // This second stinger entry has 0 as its fourth float and 7 and 13 after it. bone2
            // below repeats it with the same 0,50 pair and the same three sizes.
            stinger.func_78784_a(0, 50).func_228303_a_(0.0F, -4.7992F, -17.5083F, 0.0F, 7.0F, 13.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, -1.2992F, -11.0083F);
            stinger.func_78792_a(bone2);
            // 1.5708 is about π/2 and goes only into bone2's third angle. bone2 is then passed to
            // stinger's func_78792_a, so this turn applies to bone2's copy of the stinger's flat
            // entry.
            setRotationAngle(bone2, 0.0F, 0.0F, 1.5708F);
            bone2.func_78784_a(0, 50).func_228303_a_(0.0F, -3.5F, -6.5F, 0.0F, 7.0F, 13.0F, 0.0F, false);

            left_wing = new ModelRenderer(this);
            left_wing.func_78793_a(4.75F, -30.2026F, 14.4032F);
            setRotationAngle(left_wing, 0.4363F, 0.0F, 0.0F);
            // Both wings share the 46,104 pair and the sizes 41, 24, 0, and they differ in the
            // last argument: false here, true on the right wing. The left entry starts at x -5.5
            // and spans to 35.5.
            left_wing.func_78784_a(46, 104).func_228303_a_(-5.5F, 0.1416F, -0.3614F, 41.0F, 24.0F, 0.0F, 0.0F, false);

            right_wing = new ModelRenderer(this);
            right_wing.func_78793_a(-5.25F, -31.2026F, 14.4032F);
            setRotationAngle(right_wing, 0.4363F, 0.0F, 0.0F);
            // The right wing's func_78793_a y (-31.2026) is 1 lower than the left's, while its
            // entry y (1.1416) is 1 higher. Both sums therefore come to -30.061, though the two
            // are rotated by 0.4363 about different points. Its x span runs from -36.5 to 4.5.
            right_wing.func_78784_a(46, 104).func_228303_a_(-36.5F, 1.1416F, -0.3614F, 41.0F, 24.0F, 0.0F, 0.0F, true);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(4.0F, 0.0F, 6.0F);
            // Every legN parent has 0.8727 as its second angle. leg1, leg2, leg3, leg7 and leg10
            // sit at x 4 with a zero third angle, while leg4, leg5, leg8 and leg9 sit at x -4 with
            // 2.9671 and leg6 uses 3.0543.
            setRotationAngle(leg1, 0.0F, 0.8727F, 0.0F);


            leg1_1 = new ModelRenderer(this);
            leg1_1.func_78793_a(2.0F, 0.5F, 1.5F);
            leg1.func_78792_a(leg1_1);
            setRotationAngle(leg1_1, -0.2618F, -0.6981F, 0.2618F);
            // Every leg repeats one pattern of three children. The seventh float is 0.25, 0.15 and
            // 0.0 in that order, and the angle triples are the same ones used here, on leg1_2 and
            // on leg1_3.
            leg1_1.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_2 = new ModelRenderer(this);
            // The three children of leg1, leg2, leg3, leg4, leg7 and leg10 sit at x 2.0, 7.4397
            // and 11.6765. The children of leg5, leg6, leg8 and leg9 are each moved 1 further, to
            // 3.0, 8.4397 and 12.6765.
            leg1_2.func_78793_a(7.4397F, 0.9642F, 2.4997F);
            leg1.func_78792_a(leg1_2);
            setRotationAngle(leg1_2, -0.2618F, 0.3491F, -0.0873F);
            leg1_2.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_3 = new ModelRenderer(this);
            leg1_3.func_78793_a(11.6765F, 0.6226F, -1.604F);
            leg1.func_78792_a(leg1_3);
            setRotationAngle(leg1_3, -0.2618F, 1.2217F, -0.0873F);
            leg1_3.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, -5.0F, 9.0F);
            setRotationAngle(leg2, 0.0F, 0.8727F, 0.0F);


            leg1_4 = new ModelRenderer(this);
            leg1_4.func_78793_a(2.0F, 0.5F, 1.5F);
            leg2.func_78792_a(leg1_4);
            setRotationAngle(leg1_4, -0.2618F, -0.6981F, 0.2618F);
            leg1_4.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_5 = new ModelRenderer(this);
            leg1_5.func_78793_a(7.4397F, 0.9642F, 2.4997F);
            leg2.func_78792_a(leg1_5);
            setRotationAngle(leg1_5, -0.2618F, 0.3491F, -0.0873F);
            leg1_5.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_6 = new ModelRenderer(this);
            leg1_6.func_78793_a(11.6765F, 0.6226F, -1.604F);
            leg2.func_78792_a(leg1_6);
            setRotationAngle(leg1_6, -0.2618F, 1.2217F, -0.0873F);
            leg1_6.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(4.0F, -10.0F, 12.0F);
            setRotationAngle(leg3, 0.0F, 0.8727F, 0.0F);


            leg1_7 = new ModelRenderer(this);
            leg1_7.func_78793_a(2.0F, 0.5F, 1.5F);
            leg3.func_78792_a(leg1_7);
            setRotationAngle(leg1_7, -0.2618F, -0.6981F, 0.2618F);
            // leg3's three children are the only ones, apart from leg6's, whose entries do not
            // start at -3.5, -0.5, -0.5. Here the y start is near -12.27 instead, so these entries
            // sit about 11.8 further along y than the shared pattern.
            leg1_7.func_78784_a(3, 108).func_228303_a_(-6.0329F, -12.2719F, -0.5853F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_8 = new ModelRenderer(this);
            leg1_8.func_78793_a(7.4397F, 0.9642F, 2.4997F);
            leg3.func_78792_a(leg1_8);
            setRotationAngle(leg1_8, -0.2618F, 0.3491F, -0.0873F);
            leg1_8.func_78784_a(3, 108).func_228303_a_(-3.4542F, -12.2929F, -2.9344F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_9 = new ModelRenderer(this);
            leg1_9.func_78793_a(11.6765F, 0.6226F, -1.604F);
            leg3.func_78792_a(leg1_9);
            setRotationAngle(leg1_9, -0.2618F, 1.2217F, -0.0873F);
            leg1_9.func_78784_a(3, 108).func_228303_a_(-4.0073F, -12.2372F, -3.1423F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(-4.0F, 0.0F, 6.0F);
            // leg4 keeps the same child positions as leg1, starting at 2.0, even though it sits at
            // x -4 with the 2.9671 third angle. The extra 1 on x begins only with leg5.
            setRotationAngle(leg4, 0.0F, 0.8727F, 2.9671F);


            leg1_10 = new ModelRenderer(this);
            leg1_10.func_78793_a(2.0F, 0.5F, 1.5F);
            leg4.func_78792_a(leg1_10);
            setRotationAngle(leg1_10, -0.2618F, -0.6981F, 0.2618F);
            leg1_10.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_11 = new ModelRenderer(this);
            leg1_11.func_78793_a(7.4397F, 0.9642F, 2.4997F);
            leg4.func_78792_a(leg1_11);
            setRotationAngle(leg1_11, -0.2618F, 0.3491F, -0.0873F);
            leg1_11.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_12 = new ModelRenderer(this);
            leg1_12.func_78793_a(11.6765F, 0.6226F, -1.604F);
            leg4.func_78792_a(leg1_12);
            setRotationAngle(leg1_12, -0.2618F, 1.2217F, -0.0873F);
            leg1_12.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(-4.0F, -5.0F, 9.0F);
            setRotationAngle(leg5, 0.0F, 0.8727F, 2.9671F);


            leg1_13 = new ModelRenderer(this);
            leg1_13.func_78793_a(3.0F, 0.5F, 1.5F);
            leg5.func_78792_a(leg1_13);
            setRotationAngle(leg1_13, -0.2618F, -0.6981F, 0.2618F);
            leg1_13.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_14 = new ModelRenderer(this);
            leg1_14.func_78793_a(8.4397F, 0.9642F, 2.4997F);
            leg5.func_78792_a(leg1_14);
            setRotationAngle(leg1_14, -0.2618F, 0.3491F, -0.0873F);
            leg1_14.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_15 = new ModelRenderer(this);
            leg1_15.func_78793_a(12.6765F, 0.6226F, -1.604F);
            leg5.func_78792_a(leg1_15);
            setRotationAngle(leg1_15, -0.2618F, 1.2217F, -0.0873F);
            leg1_15.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(-4.0F, -10.0F, 12.0F);
            setRotationAngle(leg6, 0.0F, 0.8727F, 3.0543F);


            leg1_16 = new ModelRenderer(this);
            leg1_16.func_78793_a(3.0F, 0.5F, 1.5F);
            leg6.func_78792_a(leg1_16);
            setRotationAngle(leg1_16, -0.2618F, -0.6981F, 0.2618F);
            // leg6's children move the other way from leg3's: their entries start near y 11.3
            // instead of -0.5, each with its own x and z offsets. leg6 is also the only leg with
            // 3.0543 as its third angle.
            leg1_16.func_78784_a(3, 108).func_228303_a_(-2.2959F, 11.3281F, 1.4093F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_17 = new ModelRenderer(this);
            leg1_17.func_78793_a(8.4397F, 0.9642F, 2.4997F);
            leg6.func_78792_a(leg1_17);
            setRotationAngle(leg1_17, -0.2618F, 0.3491F, -0.0873F);
            leg1_17.func_78784_a(3, 108).func_228303_a_(-5.7713F, 11.1396F, 1.5885F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_18 = new ModelRenderer(this);
            leg1_18.func_78793_a(12.6765F, 0.6226F, -1.604F);
            leg6.func_78792_a(leg1_18);
            setRotationAngle(leg1_18, -0.2618F, 1.2217F, -0.0873F);
            leg1_18.func_78784_a(3, 108).func_228303_a_(-4.1976F, 11.4979F, 0.2512F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg7 = new ModelRenderer(this);
            leg7.func_78793_a(4.0F, -10.0F, 11.0F);
            setRotationAngle(leg7, 0.0F, 0.8727F, 0.0F);


            leg1_19 = new ModelRenderer(this);
            leg1_19.func_78793_a(2.0F, 0.5F, 1.5F);
            leg7.func_78792_a(leg1_19);
            setRotationAngle(leg1_19, -0.2618F, -0.6981F, 0.2618F);
            leg1_19.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_20 = new ModelRenderer(this);
            leg1_20.func_78793_a(7.4397F, 0.9642F, 2.4997F);
            leg7.func_78792_a(leg1_20);
            setRotationAngle(leg1_20, -0.2618F, 0.3491F, -0.0873F);
            leg1_20.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_21 = new ModelRenderer(this);
            leg1_21.func_78793_a(11.6765F, 0.6226F, -1.604F);
            leg7.func_78792_a(leg1_21);
            setRotationAngle(leg1_21, -0.2618F, 1.2217F, -0.0873F);
            leg1_21.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg8 = new ModelRenderer(this);
            // leg8 sits at z 13 and leg7 at z 11, while leg3 and leg6 both sit at x ±4, y -10, z
            // 12. That gives five legs on each side, with leg9 at z 16 and leg10 at z 14.5 as the
            // two highest, at y -17.
            leg8.func_78793_a(-4.0F, -10.0F, 13.0F);
            setRotationAngle(leg8, 0.0F, 0.8727F, 2.9671F);


            leg1_22 = new ModelRenderer(this);
            leg1_22.func_78793_a(3.0F, 0.5F, 1.5F);
            leg8.func_78792_a(leg1_22);
            setRotationAngle(leg1_22, -0.2618F, -0.6981F, 0.2618F);
            leg1_22.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_23 = new ModelRenderer(this);
            leg1_23.func_78793_a(8.4397F, 0.9642F, 2.4997F);
            leg8.func_78792_a(leg1_23);
            setRotationAngle(leg1_23, -0.2618F, 0.3491F, -0.0873F);
            leg1_23.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_24 = new ModelRenderer(this);
            leg1_24.func_78793_a(12.6765F, 0.6226F, -1.604F);
            leg8.func_78792_a(leg1_24);
            setRotationAngle(leg1_24, -0.2618F, 1.2217F, -0.0873F);
            leg1_24.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg9 = new ModelRenderer(this);
            leg9.func_78793_a(-4.0F, -17.0F, 16.0F);
            setRotationAngle(leg9, 0.0F, 0.8727F, 2.9671F);


            leg1_25 = new ModelRenderer(this);
            leg1_25.func_78793_a(3.0F, 0.5F, 1.5F);
            leg9.func_78792_a(leg1_25);
            setRotationAngle(leg1_25, -0.2618F, -0.6981F, 0.2618F);
            leg1_25.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_26 = new ModelRenderer(this);
            leg1_26.func_78793_a(8.4397F, 0.9642F, 2.4997F);
            leg9.func_78792_a(leg1_26);
            setRotationAngle(leg1_26, -0.2618F, 0.3491F, -0.0873F);
            leg1_26.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_27 = new ModelRenderer(this);
            leg1_27.func_78793_a(12.6765F, 0.6226F, -1.604F);
            leg9.func_78792_a(leg1_27);
            setRotationAngle(leg1_27, -0.2618F, 1.2217F, -0.0873F);
            leg1_27.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);

            leg10 = new ModelRenderer(this);
            leg10.func_78793_a(4.0F, -17.0F, 14.5F);
            setRotationAngle(leg10, 0.0F, 0.8727F, 0.0F);


            leg1_28 = new ModelRenderer(this);
            leg1_28.func_78793_a(2.0F, 0.5F, 1.5F);
            leg10.func_78792_a(leg1_28);
            setRotationAngle(leg1_28, -0.2618F, -0.6981F, 0.2618F);
            leg1_28.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.25F, false);

            leg1_29 = new ModelRenderer(this);
            leg1_29.func_78793_a(7.4397F, 0.9642F, 2.4997F);
            leg10.func_78792_a(leg1_29);
            setRotationAngle(leg1_29, -0.2618F, 0.3491F, -0.0873F);
            leg1_29.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.15F, false);

            leg1_30 = new ModelRenderer(this);
            leg1_30.func_78793_a(11.6765F, 0.6226F, -1.604F);
            leg10.func_78792_a(leg1_30);
            setRotationAngle(leg1_30, -0.2618F, 1.2217F, -0.0873F);
            leg1_30.func_78784_a(3, 108).func_228303_a_(-3.5F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws the eighteen root parts in a fixed order, passing the same matrixStack, buffer,
         * packedLight and packedOverlay to each. bone2 and the leg1_N parts get no call here and
         * depend on their parents' links.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            neck.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            stinger.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            left_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            right_wing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg10.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part,
         * with no checks. A null part throws NullPointerException.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only the wings' field_78795_f, the field that setRotationAngle fills from x, changes
         * here, so the 0.4363 the constructor gave both wings is lost once this runs. Both wings
         * take MathHelper.func_76134_b(limbSwing) times limbSwingAmount, with the left wing
         * negated, so they always hold opposite values. With limbSwingAmount 0 both become 0. If
         * that function gives 1 for limbSwing 0, an amount of 0.5 sets the right wing to 0.5 and
         * the left to -0.5.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            right_wing.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            left_wing.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
