package com.branovia.gensee;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int brow_bs = 2131230824;
        public static final int brow_dx = 2131230825;
        public static final int brow_fd = 2131230826;
        public static final int brow_fn = 2131230827;
        public static final int brow_gx = 2131230828;
        public static final int brow_gz = 2131230829;
        public static final int brow_lh = 2131230830;
        public static final int brow_lw = 2131230831;
        public static final int brow_nh = 2131230832;
        public static final int brow_sx = 2131230833;
        public static final int brow_tkl = 2131230834;
        public static final int brow_tml = 2131230835;
        public static final int brow_wl = 2131230836;
        public static final int brow_xh = 2131230837;
        public static final int brow_yw = 2131230838;
        public static final int brow_zdsk = 2131230839;
        public static final int brow_zj = 2131230840;
        public static final int brow_zt = 2131230841;
        public static final int emotion_bz = 2131230897;
        public static final int emotion_fd = 2131230898;
        public static final int emotion_gg = 2131230899;
        public static final int emotion_gz = 2131230900;
        public static final int emotion_hx = 2131230901;
        public static final int emotion_jk = 2131230902;
        public static final int emotion_jy = 2131230903;
        public static final int emotion_kb = 2131230904;
        public static final int emotion_kl = 2131230905;
        public static final int emotion_ll = 2131230906;
        public static final int emotion_qd = 2131230907;
        public static final int emotion_qh = 2131230908;
        public static final int emotion_qq = 2131230909;
        public static final int emotion_rb = 2131230910;
        public static final int emotion_se = 2131230911;
        public static final int emotion_tx = 2131230912;
        public static final int emotion_xu = 2131230913;
        public static final int emotion_yun = 2131230914;

        private drawable() {
        }
    }

    public static final class string {

        public static final int brow_bs_cn = 2131755070;
        public static final int brow_bs_cn_text = 2131755071;
        public static final int brow_dx_cn = 2131755072;
        public static final int brow_dx_cn_text = 2131755073;
        public static final int brow_fd_cn = 2131755074;
        public static final int brow_fd_cn_text = 2131755075;
        public static final int brow_fn_cn = 2131755076;
        public static final int brow_fn_cn_text = 2131755077;
        public static final int brow_gx_cn = 2131755078;
        public static final int brow_gx_cn_text = 2131755079;
        public static final int brow_gz_cn = 2131755080;
        public static final int brow_gz_cn_text = 2131755081;
        public static final int brow_lh_cn = 2131755082;
        public static final int brow_lh_cn_text = 2131755083;
        public static final int brow_lw_cn = 2131755084;
        public static final int brow_lw_cn_text = 2131755085;
        public static final int brow_nh_cn = 2131755086;
        public static final int brow_nh_cn_text = 2131755087;
        public static final int brow_sx_cn = 2131755088;
        public static final int brow_sx_cn_text = 2131755089;
        public static final int brow_tkl_cn = 2131755090;
        public static final int brow_tkl_cn_text = 2131755091;
        public static final int brow_tml_cn = 2131755092;
        public static final int brow_tml_cn_text = 2131755093;
        public static final int brow_wl_cn = 2131755094;
        public static final int brow_wl_cn_text = 2131755095;
        public static final int brow_xh_cn = 2131755096;
        public static final int brow_xh_cn_text = 2131755097;
        public static final int brow_yw_cn = 2131755098;
        public static final int brow_yw_cn_text = 2131755099;
        public static final int brow_zdsk_cn = 2131755100;
        public static final int brow_zdsk_cn_text = 2131755101;
        public static final int brow_zj_cn = 2131755102;
        public static final int brow_zj_cn_text = 2131755103;
        public static final int brow_zt_cn = 2131755104;
        public static final int brow_zt_cn_text = 2131755105;
        public static final int chat_context_avatar_max = 2131755109;
        public static final int chat_context_max = 2131755110;
        public static final int emotion_bz_cn = 2131755127;
        public static final int emotion_bz_cn_text = 2131755128;
        public static final int emotion_fd_cn = 2131755129;
        public static final int emotion_fd_cn_text = 2131755130;
        public static final int emotion_gg_cn = 2131755131;
        public static final int emotion_gg_cn_text = 2131755132;
        public static final int emotion_gz_cn = 2131755133;
        public static final int emotion_gz_cn_text = 2131755134;
        public static final int emotion_hx_cn = 2131755135;
        public static final int emotion_hx_cn_text = 2131755136;
        public static final int emotion_jk_cn = 2131755137;
        public static final int emotion_jk_cn_text = 2131755138;
        public static final int emotion_jy_cn = 2131755139;
        public static final int emotion_jy_cn_text = 2131755140;
        public static final int emotion_kb_cn = 2131755141;
        public static final int emotion_kb_cn_text = 2131755142;
        public static final int emotion_kl_cn = 2131755143;
        public static final int emotion_kl_cn_text = 2131755144;
        public static final int emotion_ll_cn = 2131755145;
        public static final int emotion_ll_cn_text = 2131755146;
        public static final int emotion_qd_cn = 2131755147;
        public static final int emotion_qd_cn_text = 2131755148;
        public static final int emotion_qh_cn = 2131755149;
        public static final int emotion_qh_cn_text = 2131755150;
        public static final int emotion_qq_cn = 2131755151;
        public static final int emotion_qq_cn_text = 2131755152;
        public static final int emotion_rb_cn = 2131755153;
        public static final int emotion_rb_cn_text = 2131755154;
        public static final int emotion_se_cn = 2131755155;
        public static final int emotion_se_cn_text = 2131755156;
        public static final int emotion_tx_cn = 2131755157;
        public static final int emotion_tx_cn_text = 2131755158;
        public static final int emotion_xu_cn = 2131755159;
        public static final int emotion_xu_cn_text = 2131755160;
        public static final int emotion_yun_cn = 2131755161;
        public static final int emotion_yun_cn_text = 2131755162;

        private string() {
        }
    }
}
