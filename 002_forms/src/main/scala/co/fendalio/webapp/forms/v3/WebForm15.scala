/*
 * A form of fifteen fields whose parsed value is a 15-tuple. It gives BaseWebForm the fields in
 * the order A to O. It builds the tuple from the parsed values by position, and draws each field's
 * control with the matching tuple element. BaseWebForm.parse and html depend on these three orders
 * agreeing, so changing the order in one place means changing it in all three.
 */
package co.fendalio.webapp.forms.v3

import scala.xml.NodeSeq

case class WebForm15[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O](fieldA: FieldT[A], fieldB: FieldT[B],
      fieldC: FieldT[C], fieldD: FieldT[D], fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G],
      fieldH: FieldT[H], fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K],
      fieldL: FieldT[L], fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O])
    extends BaseWebForm[FieldT, (A, B, C, D, E, F, G, H, I, J, K, L, M, N, O)] {

  /**
   * This order sets the order of parse error messages and of the drawn widgets.
   */
  override protected def fieldsSeq =
    Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO)

  /**
   * Indices must follow the order of fieldsSeq. The casts are unchecked because the type
   * parameters are erased. A sequence shorter than 15 throws IndexOutOfBoundsException.
   */
  override protected def seqToTuple(s: Seq[_]) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D],
      s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H],
      s(8).asInstanceOf[I], s(9).asInstanceOf[J], s(10).asInstanceOf[K], s(11).asInstanceOf[L],
      s(12).asInstanceOf[M], s(13).asInstanceOf[N], s(14).asInstanceOf[O])

  override protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K, L, M, N, O)]): Seq[NodeSeq] = {

    // With None, every control gets None and the form draws empty. With Some, each tuple element
    // is wrapped for its own control.
    val vs = values.map(v => (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10), Some(v._11), Some(v._12), Some(v._13), Some(v._14), Some(v._15))
    ).getOrElse((None, None, None, None, None, None, None, None, None, None, None, None, None, None, None))

    // The widgets come out in fieldsSeq order; html then adds the submit button after the last
    // one.
    Seq(fieldA.control.html(vs._1), fieldB.control.html(vs._2), fieldC.control.html(vs._3), fieldD.control.html(vs._4), fieldE.control.html(vs._5), fieldF.control.html(vs._6), fieldG.control.html(vs._7), fieldH.control.html(vs._8), fieldI.control.html(vs._9), fieldJ.control.html(vs._10), fieldK.control.html(vs._11), fieldL.control.html(vs._12), fieldM.control.html(vs._13), fieldN.control.html(vs._14), fieldO.control.html(vs._15))
  }

}
