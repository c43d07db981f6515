/*
 * Adapts BaseWebForm to a 16-field form whose value is a 16-element tuple, mapping each position
 * to its own Field. fieldsSeq and seqToTuple must keep the same order as fields, since values are
 * matched to fields by index alone.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

trait WebForm16[A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P] extends
    BaseWebForm[(A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P)] {

  /**
   * Declared as a def, so every fields._n access below calls it again. An override that builds new
   * Field objects per call puts different instances into fieldsSeq and into widgetsHTML.
   */
  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F], Field[G], Field[H], Field[I], Field[J], Field[K], Field[L], Field[M], Field[N], Field[O], Field[P])

  protected def fieldsSeq: Seq[Field[_ >: P with O with N with M with L with K with J with I with H with G with F with E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5, fields._6, fields._7, fields._8, fields._9, fields._10, fields._11, fields._12, fields._13, fields._14, fields._15, fields._16)

  /**
   * Index k goes to type parameter k+1; for example, s(15) becomes the P component. A Seq with
   * fewer than 16 elements throws IndexOutOfBoundsException.
   */
  protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I], s(9).asInstanceOf[J], s(10).asInstanceOf[K], s(11).asInstanceOf[L], s(12).asInstanceOf[M], s(13).asInstanceOf[N], s(14).asInstanceOf[O], s(15).asInstanceOf[P])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P)]) = {
    // A missing tuple becomes 16 Nones, one per field, so every widget is still rendered rather
    // than any being skipped.
    val vs = values.map(v => (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10), Some(v._11), Some(v._12), Some(v._13), Some(v._14), Some(v._15), Some(v._16))).getOrElse((None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None))

    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4),
      fields._5.widgetHTML(vs._5),
      fields._6.widgetHTML(vs._6),
      fields._7.widgetHTML(vs._7),
      fields._8.widgetHTML(vs._8),
      fields._9.widgetHTML(vs._9),
      fields._10.widgetHTML(vs._10),
      fields._11.widgetHTML(vs._11),
      fields._12.widgetHTML(vs._12),
      fields._13.widgetHTML(vs._13),
      fields._14.widgetHTML(vs._14),
      fields._15.widgetHTML(vs._15),
      fields._16.widgetHTML(vs._16))
  }
}
